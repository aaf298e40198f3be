/*
 * At application start, sets up the Google Mobile Ads SDK with an empty completion listener, then
 * constructs an AppOpenManager for this application.
 */
package gardavan.song.fadhel_shaker;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new MobileAdsInitListener());
        new AppOpenManager(this);
    }
}
