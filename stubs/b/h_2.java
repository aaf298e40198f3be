package b;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Replacement for the update-check library's task: fetches the JSON update info at the address in
 * the background and hands the parsed document, or the failure, to a_2 on the main thread.
 */
public class h_2 extends AsyncTask<Void, Void, Object> {
    public final String address;
    public final a_2 listener;

    public h_2(Context context, Boolean fromUtils, int source, String address, a_2 listener) {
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
            listener.a((JSONObject) result);
        } else {
            listener.b((Exception) result);
        }
    }
}
