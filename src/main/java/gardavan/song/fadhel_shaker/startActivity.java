package gardavan.song.fadhel_shaker;

import app.ui.ExitStartListener;
import app.ui.FacebookStartListener;
import app.ui.RateStartListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.h_2;

import com.google.android.gms.ads.MobileAds;

import d2.e_2;
import d2.i;

import j.d_2;

import n2.a_2;
import n2.b_2;

/**
 * Launch screen. Wires its buttons to the store, browser, share and music screens, requests the
 * interstitial and starts the update check.
 */
public class startActivity extends d_2 {
    public LinearLayout appButton;
    public LinearLayout shareButton;
    public LinearLayout postButton;
    public ImageView startMusicView;
    public ImageView shareButtonImage;
    public WebView mWebView;

    public static final int ZERO_CODE = 0x0000;

    @Override
    @SuppressLint("MissingInflatedId")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        e_2 adRequest2 = new e_2(new e_2.a_2());

        // j only calls noAd. m casts its argument to a_2, so any other type throws
        // ClassCastException.
        a_2.b(this, getString(R.string.interstitial_id), adRequest2, new b_2() {
            @Override
            public void j(i loadAdError) {
                noAd();
            }

            @Override
            public void m(Object interstitialAd) {
                startMainActivitycheckAd1((a_2) interstitialAd);
            }
        });

        MobileAds.a(this, new AdInitListener());

        ImageView btnclose = (ImageView) findViewById(R.id.singerImage);

        // Updater
        last();

        appButton = findViewById(R.id.app);
        shareButton = findViewById(R.id.io);
        postButton = findViewById(R.id.post);
        startMusicView = findViewById(R.id.startm);
        shareButtonImage = findViewById(R.id.button4);

        TextView tp = (TextView) findViewById(R.id.tp);

        postButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                Context context = startActivity.this;
                String packageName = context.getPackageName();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            }
        });

        appButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
                launchBrowser.setData(Uri.parse("https://publisher.example"));
                Context context = startActivity.this;
                // The browser is started only if some activity can handle the URL; otherwise the
                // tap does nothing.
                if (launchBrowser.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(launchBrowser);
                }

            }
        });
        startMusicView.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                Context context = startActivity.this;
                // This activity stays on the back stack, so back from MainActivity returns here.
                // music() behaves differently.
                context.startActivity(new Intent(context, MainActivity.class));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                Context context = startActivity.this;
                String myName = context.getString(R.string.share_name);
                String str2 = context.getString(R.string.share_link);
                Intent shareIntent3 = new Intent("android.intent.action.SEND");
                shareIntent3.setType("text/plain");
                // The text is share_name, a newline, then a store link built from this app's
                // package name; for package p.q it ends in details?id=p.q.
                shareIntent3.putExtra("android.intent.extra.TEXT", myName + " \n https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(shareIntent3);
            }
        });

        // This builds the same text as shareButton, so a change to the share text must be made in
        // both places.
        shareButtonImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Context context = startActivity.this;
                String myName = context.getString(R.string.share_name);
                Intent shareIntent3 = new Intent("android.intent.action.SEND");
                shareIntent3.setType("text/plain");
                shareIntent3.putExtra("android.intent.extra.TEXT", myName + " \n https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(shareIntent3);
            }
        });

    }

    // Shows the interstitial as soon as it has loaded
    private void startMainActivitycheckAd1(a_2 interstitial) {
        interstitial.e(startActivity.this);
        noAd();
    }

    private void noAd() {

    }


    // Updater
    private void last() {
        // d and f are read again when h_2 is constructed, so they must be set before that call.
        UpdateRequest updtre = new UpdateRequest(this);
        updtre.d = 6;
        updtre.f = getString(R.string.updatt_app);

        updtre.c = 1;
        updtre.h = true;
        h_2 updater = new h_2(this, Boolean.FALSE, updtre.d, updtre.f, new b.a_2(updtre));
        updater.execute();
    }

    /**
     * This opens the home screen. The activity is not finished and stays in its task.
     */
    public void minimizeApp(View view) {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    public void music(View view) {
        // finish() removes this screen, so back from MainActivity does not return here.
        startActivity(new Intent(startActivity.this, MainActivity.class));
        finish();

    }

    /**
     * super is not called, so back never closes this activity by itself; leaving is left to the
     * dialog's buttons. Each id must exist in start_dialog, or setOnClickListener throws
     * NullPointerException.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog2 = new Dialog(this);
        dialog2.setContentView(R.layout.start_dialog);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.setCanceledOnTouchOutside(true);
        LinearLayout button = (LinearLayout) dialog2.findViewById(R.id.btn_rate);
        LinearLayout exit = (LinearLayout) dialog2.findViewById(R.id.btn_exet);
        LinearLayout post = (LinearLayout) dialog2.findViewById(R.id.btn_post);
        dialog2.show();
        exit.setOnClickListener(new ExitStartListener(this));
        button.setOnClickListener(new FacebookStartListener(this, dialog2));
        post.setOnClickListener(new RateStartListener(this, dialog2));

    }


    /**
     * Shows the bundled privacy page. A touch outside does not close the dialog; btn_cancel does.
     * mWebView always points at the most recently opened dialog's view.
     */
    public void onPrivacyTap(View view) {
        Dialog dialog2 = new Dialog(this);
        dialog2.setContentView(R.layout.privacy_dialog);
        String str = "file:///android_asset/privacy_policy.html";
        mWebView = (WebView) dialog2.findViewById(R.id.wv_content);

        mWebView.loadUrl(str);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.setCanceledOnTouchOutside(false);
        ImageView button2 = (ImageView) dialog2.findViewById(R.id.btn_cancel);
        dialog2.show();
        button2.setOnClickListener(new DismissClickListener(dialog2));
    }


}
