// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members Env calls.
package com.google.android.gms.ads;

/** A request for an ad. No ad network is reached, so it carries nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Test devices matter only to a real ad network; the builder is handed back. */
        public Builder addTestDevice(String deviceId) {
            // Drops the id; the real builder keeps it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
