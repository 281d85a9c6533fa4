// Stand-in for Play Billing's BillingResult: the response code of one billing call.
package V0;

public class d_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ERROR = 6;
    public static final int ITEM_NOT_OWNED = 8;

    /** The response code. */
    public final int a;

    public d_2(int responseCode) {
        this.a = responseCode;
    }
}
