package app.ui;

import gardavan.song.fadhel_shaker.MainActivity;
import gardavan.song.fadhel_shaker.startActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class PauseAndOpenListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public PauseAndOpenListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    /**
     * Opens startActivity, pauses the media player so playback doesn't continue behind the new
     * screen, then dismisses the dialog.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, startActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.mediaPlayer.pause();
        this.dialog.dismiss();
    }
}
