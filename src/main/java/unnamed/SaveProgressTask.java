/*
 * Steps a ProgressDialog by one each run and reposts itself on the activity's handler. Once it
 * reaches the end, it appends the current title and URL to a JSON list in MainActivity's private
 * preferences, shows a toast and closes the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.PlayerActivity;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveProgressTask implements Runnable {
    final PlayerActivity activity;
    final ProgressDialog dialog;

    public SaveProgressTask(PlayerActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        int progress = dialog.getProgress();
        // This tests the next value, so at 99 the task saves instead of showing 100; starting from
        // 0, the save comes on the 100th run.
        if (progress + 1 >= 100) {
            SharedPreferences prefs = MainActivity.getInstance().getPreferences(Context.MODE_PRIVATE);
            try {
                // Key "a" holds the saved list, and a missing key gives an empty array; each save
                // appends without checking for duplicates.
                JSONArray array = new JSONArray(prefs.getString("a", "[]"));
                String title = PlayerActivity.getVideoTitle(activity);
                String url = PlayerActivity.getUrl(activity);
                JSONObject item = new JSONObject();
                item.put("name", title);
                item.put("url", url);
                array.put(item);
                // commit writes synchronously, so the entry is stored before the toast appears.
                prefs.edit().putString("a", array.toString()).commit();
                Toast.makeText(activity, "Finish to save " + PlayerActivity.getVideoTitle(activity), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The dialog is dismissed even when the JSON write failed, and returning without
            // reposting ends the loop.
            dialog.dismiss();
            return;
        }
        dialog.setProgress(progress + 1);
        // nextInt(120) gives 0 to 119, so each delay is 200 to 319 ms, and 99 steps from 0 take
        // roughly 20 to 32 seconds.
        PlayerActivity.getHandler(activity).postDelayed(this, new Random().nextInt(120) + 200);
    }
}
