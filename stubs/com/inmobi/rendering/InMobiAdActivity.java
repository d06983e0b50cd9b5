// Stand-in for com.inmobi.rendering.InMobiAdActivity (InMobi, older versions).
package com.inmobi.rendering;

public class InMobiAdActivity {
}
