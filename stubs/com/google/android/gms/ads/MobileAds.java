package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ads SDK's entry point: there is no ad service, so initialising completes at once. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called synchronously with no status, whereas the SDK passes an InitializationStatus
        // later.
        listener.onInitializationComplete();
    }
}
