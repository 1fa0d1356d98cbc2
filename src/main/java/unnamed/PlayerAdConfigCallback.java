/*
 * Handles the OkHttp reply for the player's ad configuration. It parses the body as JSON, takes
 * the interstitial object and its type, and passes the whole document and those parts to
 * PlayerActivity.dispatchAdConfig. Network and JSON errors are only printed, so no ad setup
 * happens then.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PlayerAdConfigCallback implements Callback {
    final PlayerActivity activity;

    public PlayerAdConfigCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            // The key must match the response exactly; if this key or its type field is missing,
            // JSONException is thrown and dispatch is skipped.
            JSONObject interstitial = json.getJSONObject("intersitial");
            String type = interstitial.getString("type");
            PlayerActivity.dispatchAdConfig(activity, json, interstitial, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
