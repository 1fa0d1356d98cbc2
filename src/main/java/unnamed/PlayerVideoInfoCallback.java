package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerVideoInfoCallback implements dao {
    final PlayerActivity activity;

    public PlayerVideoInfoCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(dan call, IOException exception) {
    }

    @Override
    public void a(dan call, dcg response) throws IOException {
        String body = response.e().e();
        try {
            JSONObject json = new JSONObject(body);
            // The response must be a JSON object with a "v" string; its value builds the follow-up
            // request that StreamMapCallback answers.
            String videoId = json.getString("v");
            PlayerActivity.getRequestQueue().a(new dce().a(videoId).a()).a(new StreamMapCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
