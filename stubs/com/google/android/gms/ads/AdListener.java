// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members Env calls.
package com.google.android.gms.ads;

/** Told of an ad's events; subclasses override what they need. */
public abstract class AdListener {

    /** Called on the main thread once a shown ad is closed. */
    public void onAdClosed() {
    }
}
