package app.ui;

import gardavan.song.fadhel_shaker.AppOpenManager;

import androidx.fragment.app.s_2;

public final class AppOpenCallback extends s_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void l() {
    }

    @Override
    public final void n() {
        // Static field, so shared by every instance.
        AppOpenManager.isShowingAd = true;
    }

    /**
     * Drops the used ad and resets the shared flag before calling fetchAd.
     */
    @Override
    public final void g() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
    }
}
