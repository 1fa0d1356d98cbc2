/*
 * Play opens the file through an app chooser, or for a saved entry a web link built from its url.
 * Delete removes the file from disk, or rewrites the saved-entry array without entries of the same
 * name. It then sets a new LibraryAdapter on the fragment's list so the rows are read again.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts on the Play/Delete choice for one library entry.
 */
class LibraryItemClickListener implements DialogInterface.OnClickListener {
    final LibraryFragment fragment;
    final LibraryItem item;

    LibraryItemClickListener(LibraryFragment fragment,
                             LibraryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            // A null file marks a saved entry from preferences rather than a local file.
            if (item.file == null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The stored url is appended to a fixed link prefix; if no app can handle it, the
                // ActivityNotFoundException is swallowed and nothing happens.
                intent.setDataAndType(Uri.parse("http://y2u.be/" + item.url), "text/html");
                try {
                    fragment.startActivity(Intent.createChooser(intent, "Choose App"));
                } catch (ActivityNotFoundException e) {
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(item.file), "video/mp4");
                try {
                    fragment.startActivity(Intent.createChooser(intent, "Choose App"));
                } catch (ActivityNotFoundException e) {
                }
            }
        } else if (which == 1) {

            if (item.file == null) {
                SharedPreferences prefs = MainActivity.getInstance().getPreferences(Context.MODE_PRIVATE);
                try {
                    JSONArray arr = new JSONArray(prefs.getString("a", "[]"));
                    JSONArray newArr = new JSONArray();
                    for (int i = 0, n = arr.length(); i < n; ++i) {
                        JSONObject obj = arr.getJSONObject(i);
                        // Matching is by name, so every saved entry with this item's name is
                        // dropped; two entries both named "a" would both go.
                        if (!item.name.equals(obj.getString("name"))) {
                            newArr.put(obj);
                        }
                    }
                    // commit writes synchronously, so the adapter built below reads the updated
                    // array.
                    prefs.edit().putString("a", newArr.toString()).commit();
                } catch (JSONException e) {
                }

                View view = fragment.getView();
                // getView is null once the fragment's view is gone; then only the stored data
                // changes.
                if (view != null) {
                    ListView listView = (ListView) view.findViewById(R.id.listView);
                    listView.setAdapter(new LibraryAdapter(fragment));
                }
            } else {
                // The boolean result is not checked; the list is rebuilt either way from what is
                // on disk.
                item.file.delete();

                View view = fragment.getView();
                if (view != null) {
                    ListView listView = (ListView) view.findViewById(R.id.listView);
                    listView.setAdapter(new LibraryAdapter(fragment));
                }
            }
        }
    }
}
