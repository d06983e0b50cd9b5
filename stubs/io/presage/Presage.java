// Stand-in for io.presage.Presage (Presage (the older Ogury SDK)).
package io.presage;

public class Presage {
}
