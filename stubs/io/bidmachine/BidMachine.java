// Stand-in for io.bidmachine.BidMachine (BidMachine).
package io.bidmachine;

public class BidMachine {
}
