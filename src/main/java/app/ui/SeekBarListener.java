package app.ui;

import gardavan.song.fadhel_shaker.MainActivity;

import android.os.Handler;
import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SeekBarListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MainActivity mainActivity = this.activity;
        mainActivity.handler.removeCallbacks(mainActivity.progressUpdater);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        MainActivity mainActivity = this.activity;
        mainActivity.handler.removeCallbacks(mainActivity.progressUpdater);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        MainActivity mainActivity = this.activity;
        Handler handler = mainActivity.handler;
        // Pending updater posts are removed before seeking and one is reposted after, so the
        // display resumes from the new position.
        handler.removeCallbacks(mainActivity.progressUpdater);
        // duration / 1000 truncates first: 185500 ms at progress 5000 gives 185 * 0.5 = 92.5, cast
        // to 92, seeking to 92000 ms.
        int duration = mainActivity.mediaPlayer.getDuration();
        Utils utils = mainActivity.timeFormatter;
        int progress = seekBar.getProgress();
        // Progress runs from 0 to 10000; seek to the matching whole second
        mainActivity.mediaPlayer.seekTo((int) ((duration / 1000) * (progress / 10000.0d)) * 1000);
        mainActivity.handler.post(mainActivity.progressUpdater);
    }
}
