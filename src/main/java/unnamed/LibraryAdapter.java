/*
 * Supplies the rows of the library list. It takes every file in the mp3music folder of external
 * storage, sorted newest first, then appends entries saved as JSON in the activity's preferences
 * under key "a". Each row shows a name without its last extension, taken from the file or from the
 * saved entry. The data is read once in the constructor, so LibraryItemClickListener builds a new
 * adapter to refresh the list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.R;

import java.io.File;
import java.util.Collections;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LibraryAdapter extends BaseAdapter {
    final LibraryFragment fragment;

    private Vector<LibraryItem> items;

    public LibraryAdapter(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;

        items = new Vector<>();

        File dir = new File(Environment.getExternalStorageDirectory(), "mp3music");
        // mkdirs creates the folder if it is absent; listFiles can still return null when the path
        // cannot be listed, which the check below handles.
        dir.mkdirs();

        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                LibraryItem item = new LibraryItem(fragment);
                item.file = f;
                items.add(item);
            }
        }
        // Only the file entries are sorted; saved entries are appended afterwards and keep their
        // stored order.
        Collections.sort(items, new LastModifiedComparator(this, fragment));

        SharedPreferences prefs = MainActivity.getInstance().getPreferences(Context.MODE_PRIVATE);
        try {
            // A missing key yields an empty array. A malformed entry throws and ends the loop,
            // keeping the entries added before it.
            JSONArray arr = new JSONArray(prefs.getString("a", "[]"));
            for (int i = 0, n = arr.length(); i < n; ++i) {
                JSONObject obj = arr.getJSONObject(i);
                LibraryItem item = new LibraryItem(fragment);
                item.name = obj.getString("name");
                item.url = obj.getString("url");
                items.add(item);
            }
        } catch (JSONException e ) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        // Reuses convertView when the list offers one; new rows are inflated without a parent.
        if (convertView == null) {
            view = LayoutInflater.from(MainActivity.getInstance())
                    .inflate(R.layout.layout_playlist_item, null);
        } else {
            view = convertView;
        }

        LibraryItem item = items.get(i);
        if (item.file != null) {
            File f = item.file;
            TextView textView = (TextView) view.findViewById(R.id.textView);
            String name = f.getName();
            int lastDot = name.lastIndexOf(".");
            // lastDot > 0 keeps names that start with a dot whole: ".mp3" stays ".mp3", while
            // "song.live.mp3" becomes "song.live".
            if (lastDot != -1 && lastDot > 0) {
                name = name.substring(0, lastDot);
            }
            textView.setText(name);
        } else {
            // Saved entries have no file, so the stored name is shown with the same extension
            // trimming.
            TextView textView = (TextView) view.findViewById(R.id.textView);
            String name = item.name;
            int lastDot = name.lastIndexOf(".");
            if (lastDot != -1 && lastDot > 0) {
                name = name.substring(0, lastDot);
            }
            textView.setText(name);
        }


        return view;
    }
}
