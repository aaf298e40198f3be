package gardavan.song.fadhel_shaker;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize. Its onInitializationComplete() is empty, so that callback
 * triggers nothing.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {}
}
