// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members Env calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * A full-screen ad. No ad network is reached: a load fills at once, show() uses the ad up, and the
 * shown ad closes later on the main thread, telling the listener that is set by then.
 */
public final class InterstitialAd {
    private final Handler mainHandler;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /** The unit id names the ad on a real network; none is reached here. */
    public void setAdUnitId(String adUnitId) {
    }

    /** A load fills at once, so no load is ever under way. */
    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // A real ad closes only when its user dismisses it; here the close happens by itself once
        // the main looper runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
