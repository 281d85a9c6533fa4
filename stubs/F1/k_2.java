// Stand-in for Google Mobile Ads' LoadAdError: the error every load reports, as no ad ever fills.
package F1;

public class k_2 {
}
