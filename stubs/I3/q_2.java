// Stand-in for Play Billing's AcknowledgePurchaseParams (R8-merged class, kind 3): the token to acknowledge.
package I3;

public class q_2 {
    /** The purchase token. */
    public String m;

    public q_2(int kind) {
    }
}
