/*
 * The SDK's class also has failed-to-show, impression and click callbacks, absent here.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's full-screen content callback: onAdShowedFullScreenContent when the ad
 * shows, onAdDismissedFullScreenContent when it is closed.
 */
public abstract class FullScreenContentCallback {
    public void l() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
