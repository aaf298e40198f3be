package com.github.javiersantos.appupdater;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Replacement for the update-check library's background tasks. */
public class UtilsAsync {
    /**
     * Replacement for the update-check library's task: fetches the JSON update info at the address
     * in the background and hands the parsed document, or the failure, to LibraryListener on the
     * main thread.
     */
    public static class LatestAppVersion extends AsyncTask<Void, Void, Object> {
        public final String address;
        public final LibraryListener listener;

        /**
         * Context, fromUtils and source are ignored, so the address is always read as JSON. The
         * library instead chooses XML, JSON, GitHub or a store page by its source.
         */
        public LatestAppVersion(Context context, Boolean fromUtils, int source, String address, LibraryListener listener) {
            this.address = address;
            this.listener = listener;
        }

        @Override
        protected Object doInBackground(Void... none) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    in.transferTo(body);
                    return new JSONObject(body.toString("UTF-8"));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result instanceof JSONObject) {
                listener.onSuccess((JSONObject) result);
            } else {
                listener.onFailed((Exception) result);
            }
        }
    }
}
