/*
 * Tracks the full-screen app-open ad's lifecycle for the manager: showing sets the shared static
 * isShowingAd flag, while dismissal clears the held ad and the flag and then calls fetchAd on the
 * same manager to load another.
 */
package app.ui;

import gardavan.song.fadhel_shaker.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void l() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
    }
}
