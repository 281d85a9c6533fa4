// Stand-in for Google Mobile Ads' AdError: what went wrong with an ad.
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain, unlike the library's AdError.
 */
public class AdError {
}
