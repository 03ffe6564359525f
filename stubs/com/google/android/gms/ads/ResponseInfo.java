// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): what served a
// loaded ad. No ad is ever loaded by the stand-in SDK, so none exists.
package com.google.android.gms.ads;

public interface ResponseInfo {
    String getMediationAdapterClassName();
}
