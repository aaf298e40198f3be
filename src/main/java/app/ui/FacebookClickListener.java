package app.ui;

import gardavan.song.fadhel_shaker.MainActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public final class FacebookClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public FacebookClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // getClass() throws NullPointerException if the activity is null, before anything
        // launches.
        mainActivity.getClass();
        try {
            int versionCode = mainActivity.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/000000000000000")));
        } catch (PackageManager.NameNotFoundException e) {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/ExamplePage")));
        }
        // Dismissed on either path.
        this.dialog.dismiss();
    }
}
