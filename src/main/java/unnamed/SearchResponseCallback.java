/*
 * Turns a search reply into result items and posts them to the UI. The body is read as a JSON
 * array, each element becomes a SearchResultItem, and the whole list goes to SearchResultsUpdater
 * on the UI thread.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.MainActivityFragment;

import java.io.IOException;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SearchResponseCallback implements Callback {
    final MainActivityFragment fragment;

    public SearchResponseCallback(MainActivityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures are ignored; no updater is posted, so progressDialog is not hidden.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        try {
            // The body must be a JSON array of objects that each have id, title and thumb; one
            // missing key throws and drops the whole list.
            JSONArray array = new JSONArray(body);
            int length = array.length();
            // Raw Vector of SearchResultItem in response order; an empty array still posts an
            // empty list, which replaces the ListView's contents.
            Vector videos = new Vector();
            for (int i = 0; i < length; i++) {
                JSONObject element = array.getJSONObject(i);
                String id = element.getString("id");
                String title = element.getString("title");
                String thumb = element.getString("thumb");
                SearchResultItem item = new SearchResultItem(this.fragment);
                item.videoId = id;
                item.title = title;
                item.thumbUrl = thumb;
                videos.add(item);
            }
            // OkHttp calls this off the UI thread, so the ListView update is posted through
            // MainActivity's instance.
            MainActivity.getInstance().runOnUiThread(new SearchResultsUpdater(this, videos));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
