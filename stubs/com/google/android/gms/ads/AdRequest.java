// Stand-in for Google Mobile Ads' AdRequest: built from its builder, sent nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest(Builder builder) {
    }

    /** Nothing to set, as no ad is ever requested. */
    public static class Builder {
        /**
         * This builder has no setters, unlike the library's.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
