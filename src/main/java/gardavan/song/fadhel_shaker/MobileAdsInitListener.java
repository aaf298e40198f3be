package gardavan.song.fadhel_shaker;

import i2.b_2;

/**
 * Passed to MobileAds.a in MyApplication; its one method has an empty body.
 */
public final class MobileAdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
