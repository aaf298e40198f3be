/*
 * Keeps MainActivity's seek bar and media player in step. Every progress change and touch removes
 * the pending progressUpdater from the activity's handler. When the touch is released, the player
 * seeks to the chosen point and the updater is posted again.
 */
package app.ui;

import gardavan.song.fadhel_shaker.MainActivity;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.handler.removeCallbacks(activity.progressUpdater);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        activity.handler.removeCallbacks(activity.progressUpdater);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        activity.handler.removeCallbacks(activity.progressUpdater);
        int duration = activity.mediaPlayer.getDuration();
        int progress = seekBar.getProgress();
        // Progress runs from 0 to 10000; seek to the matching whole second
        activity.mediaPlayer.seekTo((int) ((duration / 1000) * (progress / 10000.0d)) * 1000);
        // Posting after seekTo restarts the updater that the callbacks above removed.
        activity.handler.post(activity.progressUpdater);
    }
}
