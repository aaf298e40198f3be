/*
 * The constructor wires three paths: activity callbacks record which activity started, the process
 * lifecycle delivers ON_START to callMethods, and fetchAd fills appOpenAd asynchronously.
 * callMethods shows the loaded ad when the process returns to the foreground and no ad is showing.
 * isShowingAd is static, so every instance shares it and it survives between tests.
 */
package gardavan.song.fadhel_shaker;

import app.ui.AppOpenCallback;

import android.app.Activity;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an app-open ad at start and shows it on the current activity each time the app comes to
 * the foreground; AppOpenCallback drops a shown ad and fetches the next.
 */
public final class AppOpenManager extends EmptyActivityLifecycleCallbacks implements GeneratedAdapter {
    /**
     * Only read here; while it is true, callMethods shows nothing.
     */
    public static boolean isShowingAd = false;
    public final MyApplication myApplication;
    /**
     * Null until the first load succeeds; a failed load leaves the previous value in place.
     */
    public InterstitialAd appOpenAd;
    /**
     * Set in onActivityStarted before the process ON_START, which comes from the later
     * post-started hook, so callMethods sees the activity that brought the app forward.
     */
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Each construction attaches ProcessLifecycleOwner again and registers another set of
        // callbacks, so the manager must be built once per process.
        ProcessLifecycleOwner.INSTANCE.attach(myApplication);
        ProcessLifecycleOwner.INSTANCE.getLifecycle().addObserver(this);
        // Starts the first load at once, so an ad can be ready by the first ON_START.
        fetchAd();
    }

    public void fetchAd() {
        // Asks for the ad unit named by the app_open_id string resource; the result arrives later
        // through the callback.
        InterstitialAd.load(myApplication, myApplication.getString(R.string.app_open_id), new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            // A failed load changes nothing and schedules no retry.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(Object ad) {
                // Replaces any earlier ad; the cast expects the loaded object to be an
                // InterstitialAd.
                appOpenAd = (InterstitialAd) ad;
            }
        });
    }

    @Override
    public void callMethods(Lifecycle.Event event, boolean activityCreatedEvent, MethodCallsLogger caller) {
        // Example: the app comes back with an ad loaded and isShowingAd false, so the ad is shown;
        // if the load has not finished and appOpenAd is still null, this foreground shows nothing.
        if (event == Lifecycle.Event.ON_START && appOpenAd != null && !isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new AppOpenCallback(this));
            // appOpenAd is not cleared here, so a second ON_START before the ad closes is held
            // back only by isShowingAd.
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Overwritten on every start, so with two activities it holds the one that started last.
        currentActivity = activity;
    }
}
