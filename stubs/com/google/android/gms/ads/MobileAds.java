package com.google.android.gms.ads;

import android.content.Context;

import i2.b_2;

/** Stand-in for the ads SDK's entry point: there is no ad service, so initialising completes at once. */
public final class MobileAds {
    public static void a(Context context, b_2 listener) {
        listener.a();
    }
}
