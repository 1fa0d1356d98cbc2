/*
 * Handles the HTTP response that carries the ad configuration as JSON. It passes the server base
 * URL to MainActivityFragment and starts a repeating timer that marks an ad as ready. It can open
 * a link named by the config, then hands the parsed objects to MainActivity.dispatchAdConfig. A
 * failed request or a JSON parse error is only printed, so in those cases nothing is scheduled or
 * dispatched.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.MainActivityFragment;

import java.io.IOException;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AdConfigCallback implements Callback {
    final MainActivity activity;

    public AdConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call httpCall,
                           final Response httpResponse) throws IOException {


        // body().string() reads the whole body into memory; this runs on OkHttp's callback thread,
        // not the UI thread.
        String json = httpResponse.body().string();
        try {

            JSONObject result = new JSONObject(json);
            // The key must match the server's spelling "intersitial"; if it is absent,
            // getJSONObject throws and every later step is skipped.
            JSONObject interstitial = result.getJSONObject("intersitial");
            final String type = interstitial.getString("type");

            MainActivityFragment.setServerBaseUrl(
                    result.getString("j"));

            // Period in milliseconds, defaulting to 600000 (ten minutes); the 1 ms delay below
            // makes the first tick run almost immediately.
            final int count = result.optInt("count", 600000);
            MainActivity.setRefreshTimer(activity, new Timer());
            MainActivity.getRefreshTimer(activity).schedule(new AdConfigTimerTask(this),
                    1, count);

            if (result.optBoolean("new", false)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(result.optString("newu", "")));
                // Any exception from startActivity is swallowed so that dispatchAdConfig still
                // runs.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
            }


            // Reached only if "intersitial", its "type" and "j" were all present, since each
            // lookup above throws otherwise.
            MainActivity.dispatchAdConfig(activity, result, interstitial, type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
