package gardavan.song.fadhel_shaker;

import i2.b_2;

/**
 * Passed to MobileAds.a. Its a() is empty, so that callback triggers nothing.
 */
public final class AdInitListener implements b_2 {
    @Override
    public final void a() {}
}
