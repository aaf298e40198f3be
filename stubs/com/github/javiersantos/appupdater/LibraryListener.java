package com.github.javiersantos.appupdater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

/**
 * Replacement for the update-check library's result handler: offers the update in a dialog when
 * the fetched "latestVersion" is newer than the installed versionName; its button opens "url".
 */
public class LibraryListener {
    public final AppUpdater request;

    public LibraryListener(AppUpdater request) {
        this.request = request;
    }

    /**
     * The library's listener is an interface that receives a parsed Update. Here the raw JSON
     * arrives, and this class compares versions and builds the dialog itself.
     */
    public void onSuccess(JSONObject update) {
        Context context = request.context;
        try {
            String latest = update.getString("latestVersion");
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (compare(latest, installed) <= 0) {
                return;
            }
            Uri address = Uri.parse(update.getString("url"));
            new AlertDialog.Builder(context)
                    .setTitle("Update available")
                    .setMessage("Version " + latest + " is available.")
                    .setPositiveButton("Update", (d, w) -> context.startActivity(new Intent(Intent.ACTION_VIEW, address)))
                    .setNegativeButton("Later", null)
                    .show();
        } catch (Exception e) {
            onFailed(e);
        }
    }

    public void onFailed(Exception failure) {
        Log.w("Update", "No update offered", failure);
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    static int compare(String left, String right) {
        String[] l = left.split("\\."), r = right.split("\\.");
        for (int k = 0; k < Math.max(l.length, r.length); k++) {
            int diff = Integer.compare(k < l.length ? Integer.parseInt(l[k]) : 0, k < r.length ? Integer.parseInt(r[k]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
