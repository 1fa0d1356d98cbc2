/*
 * First of two chained requests. It reads a JSON body whose "v" field is a URL, requests that URL,
 * and hands the reply to StreamMapCallback, which extracts the media link.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class PlayerVideoInfoCallback implements Callback {
    final PlayerActivity activity;

    public PlayerVideoInfoCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // A failure here takes the same path as a failed second request: the media URL becomes "0"
        // and the loading UI is reset.
        new StreamMapCallback(this).onFailure(call, exception);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            String infoUrl = json.getString("v");
            PlayerActivity.getRequestQueue().newCall(new Request.Builder().url(infoUrl).build()).enqueue(new StreamMapCallback(this));
        } catch (JSONException e) {
            // When the JSON is bad it is only printed; no second request and no reset task is
            // posted.
            e.printStackTrace();
        }
    }
}
