/*
 * Start screen that requests an interstitial ad and shows it as soon as it loads, initializes
 * Mobile Ads, starts a version check and wires the screen's buttons. The buttons open the store
 * page, open a browser, launch MainActivity or share a text with the store link. Pressing back
 * opens an exit/rate dialog, and a privacy tap opens a dialog that shows a bundled HTML page.
 * minimizeApp and music take a View parameter, which matches the signature that layout onClick
 * attributes require.
 */
package gardavan.song.fadhel_shaker;

import app.ui.ExitStartListener;
import app.ui.FacebookStartListener;
import app.ui.RateStartListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.javiersantos.appupdater.LibraryListener;
import com.github.javiersantos.appupdater.UtilsAsync;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class startActivity extends AppCompatActivity {
    public LinearLayout appButton;
    public LinearLayout shareButton;
    public LinearLayout postButton;
    public ImageView startMusicView;
    public ImageView shareButtonImage;
    /**
     * Reassigned on every privacy tap to the WebView of the newest dialog.
     */
    public WebView mWebView;

    public static final int ZERO_CODE = 0x0000;

    @Override
    @SuppressLint("MissingInflatedId")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Built from a default Builder, so the request carries no extra targeting.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // onAdFailedToLoad only calls noAd. onAdLoaded casts its argument to InterstitialAd, so any
        // other type throws ClassCastException.
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                noAd();
            }

            @Override
            public void onAdLoaded(Object interstitialAd) {
                showInterstitial((InterstitialAd) interstitialAd);
            }
        });

        // Started after the load request has already been issued; nothing here waits for
        // initialization to finish.
        MobileAds.initialize(this, new AdInitListener());

        // Runs on every onCreate, so each recreation of the activity, such as a rotation, checks
        // again and requests another ad.
        checkForUpdate();

        // The views are looked up before any listener is attached; an id missing from
        // activity_start gives null, and the setOnClickListener call then throws.
        appButton = findViewById(R.id.app);
        shareButton = findViewById(R.id.io);
        postButton = findViewById(R.id.post);
        startMusicView = findViewById(R.id.startm);
        shareButtonImage = findViewById(R.id.button4);

        postButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                // Opens this package's page through the market scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        appButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
                launchBrowser.setData(Uri.parse("https://publisher.example"));
                // Starts the browser only when some app can handle the intent, which avoids
                // ActivityNotFoundException.
                if (launchBrowser.resolveActivity(getPackageManager()) != null) {
                    startActivity(launchBrowser);
                }

            }
        });
        startMusicView.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                // Unlike music(), this does not finish the start screen, so back from MainActivity
                // returns here.
                startActivity(new Intent(startActivity.this, MainActivity.class));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            final public void onClick(View view) {
                // This handler and the one on shareButtonImage build the same text: share_name, a
                // newline, then the store URL for this package.
                String shareName = getString(R.string.share_name);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareName + " \n https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(shareIntent);
            }
        });

        shareButtonImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String shareName = getString(R.string.share_name);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareName + " \n https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(shareIntent);
            }
        });

    }

    // Shows the interstitial as soon as it has loaded
    private void showInterstitial(InterstitialAd interstitial) {
        // The ad is shown over this activity immediately, with no check on whether the user is
        // busy on the screen.
        interstitial.show(startActivity.this);
        noAd();
    }

    private void noAd() {

    }


    // Checks for a newer version and offers it in a dialog
    private void checkForUpdate() {
        // updateFrom and updateUrl are read again when the task is constructed, so they must be set
        // before that call.
        UpdateRequest updateRequest = new UpdateRequest(this);
        updateRequest.updateFrom = 6;
        updateRequest.updateUrl = getString(R.string.updatt_app);

        updateRequest.display = 1;
        updateRequest.showAppUpdated = true;
        // The listener is built only after every updateRequest field has been set.
        UtilsAsync.LatestAppVersion updater = new UtilsAsync.LatestAppVersion(this, Boolean.FALSE, updateRequest.updateFrom, updateRequest.updateUrl, new LibraryListener(updateRequest));
        updater.execute();
    }

    public void minimizeApp(View view) {
        // A HOME intent with NEW_TASK puts this activity in the background without finishing it.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    public void music(View view) {
        startActivity(new Intent(startActivity.this, MainActivity.class));
        // Finishing removes the start screen from the back stack, so back from MainActivity does
        // not return here.
        finish();

    }

    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.start_dialog);
        // A transparent window lets the shape of the dialog layout show without the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // btn_rate gets the Facebook handler and btn_post gets the rate handler.
        LinearLayout facebookButton = dialog.findViewById(R.id.btn_rate);
        LinearLayout exitButton = dialog.findViewById(R.id.btn_exet);
        LinearLayout rateButton = dialog.findViewById(R.id.btn_post);
        // The listeners are attached after show() and still take effect, because clicks can only
        // arrive later.
        dialog.show();
        // The exit handler receives only the activity, not the dialog.
        exitButton.setOnClickListener(new ExitStartListener(this));
        facebookButton.setOnClickListener(new FacebookStartListener(this, dialog));
        rateButton.setOnClickListener(new RateStartListener(this, dialog));

    }


    public void onPrivacyTap(View view) {
        // A new dialog is built on every tap.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.privacy_dialog);
        mWebView = dialog.findViewById(R.id.wv_content);

        // The page comes from the APK's assets, so no network is needed.
        mWebView.loadUrl("file:///android_asset/privacy_policy.html");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close it; the cancel button or back is needed.
        dialog.setCanceledOnTouchOutside(false);
        ImageView cancelButton = dialog.findViewById(R.id.btn_cancel);
        dialog.show();
        cancelButton.setOnClickListener(new DismissClickListener(dialog));
    }


}
