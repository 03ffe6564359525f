// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): video options
// of a native ad request. No video ever plays.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
