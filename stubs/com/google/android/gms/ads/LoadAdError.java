// Stand-in for Google Mobile Ads' LoadAdError: the error every load reports, as no ad ever fills.
package com.google.android.gms.ads;

/**
 * Holds no code or response info, unlike the library's LoadAdError.
 */
public class LoadAdError extends AdError {
}
