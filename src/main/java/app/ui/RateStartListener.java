package app.ui;

import gardavan.song.fadhel_shaker.startActivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateStartListener implements View.OnClickListener {
    public final startActivity activity;
    public final Dialog dialog;

    public RateStartListener(startActivity startactivity, Dialog dialog) {
        this.activity = startactivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        startActivity startactivity = this.activity;
        String packageName = startactivity.getPackageName();
        startactivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        this.dialog.dismiss();
    }
}
