// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): the data of an
// ad impression. No ad is shown by the stand-in SDK, so none exists.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
