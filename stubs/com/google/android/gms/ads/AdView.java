// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members Env calls.
package com.google.android.gms.ads;

/** A banner. None is shown here, so its life-cycle calls have nothing to do. */
public class AdView {

    /**
     * Empty; the real banner pauses.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
