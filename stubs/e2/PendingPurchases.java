// Stand-in for Play Billing's PendingPurchasesParams: the client's consent to pending purchases.
package e2;

public class PendingPurchases {
}
