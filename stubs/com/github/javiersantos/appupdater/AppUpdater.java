package com.github.javiersantos.appupdater;

import android.content.Context;

/**
 * Replacement for the update-check library's request. display = 1 shows the result as a dialog and
 * updateFrom = 6 reads the update info as JSON from updateUrl: the only display and source this
 * replacement has.
 */
public class AppUpdater {
    /**
     * Plain fields replace the library's setters and start(); creating one starts no check.
     */
    public final Context context;
    public int display;
    public int updateFrom;
    public String updateUrl;
    public boolean showAppUpdated;

    public AppUpdater(Context context) {
        this.context = context;
    }
}
