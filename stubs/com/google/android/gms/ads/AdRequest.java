// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): an ad
// request. The stand-in SDK serves no ads, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
