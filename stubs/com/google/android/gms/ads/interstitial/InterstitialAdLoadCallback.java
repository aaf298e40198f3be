package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ads SDK's full-screen ad load callback: a failure or the loaded ad. */
public interface InterstitialAdLoadCallback {
    void onAdFailedToLoad(LoadAdError loadAdError);

    /**
     * Takes Object; the SDK's abstract class passes a typed InterstitialAd.
     */
    void onAdLoaded(Object ad);
}
