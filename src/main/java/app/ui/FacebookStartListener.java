package app.ui;

import gardavan.song.fadhel_shaker.startActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public final class FacebookStartListener implements View.OnClickListener {
    public final startActivity activity;
    public final Dialog dialog;

    public FacebookStartListener(startActivity startactivity, Dialog dialog) {
        this.activity = startactivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        startActivity startactivity = this.activity;
        // getClass() throws NullPointerException if the activity is null, before any intent is
        // sent.
        startactivity.getClass();
        try {
            int versionCode = startactivity.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            startactivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/000000000000000")));
        } catch (PackageManager.NameNotFoundException e) {
            startactivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/ExamplePage")));
        }
        // Runs after either branch.
        this.dialog.dismiss();
    }
}
