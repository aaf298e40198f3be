/*
 * Handles a dialog button in MainActivity. It launches the startActivity screen, pauses the
 * activity's mediaPlayer so playback does not continue behind it, and closes the dialog.
 */
package app.ui;

import gardavan.song.fadhel_shaker.MainActivity;
import gardavan.song.fadhel_shaker.startActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class PauseAndOpenListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public PauseAndOpenListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, startActivity.class));
        // startActivity only queues the launch, so this pause still runs within the same click.
        activity.mediaPlayer.pause();
        this.dialog.dismiss();
    }
}
