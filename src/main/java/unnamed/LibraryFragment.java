/*
 * Screen that shows the library. onCreateView fills the ListView with a fresh LibraryAdapter, and
 * onResume reports a "Library" view through StartRoutine. Tapping a row opens a Play/Delete dialog
 * that LibraryItemClickListener handles for that item.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.R;
import com.dj.mp3.musicapp.StartRoutine;

public class LibraryFragment extends Fragment implements AdapterView.OnItemClickListener {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_library, container, false);

        ListView listView = (ListView) view.findViewById(R.id.listView);

        // The adapter loads its data when constructed, so each new view rescans the folder and the
        // preferences.
        listView.setAdapter(new LibraryAdapter(this));
        listView.setOnItemClickListener(this);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StartRoutine.get().track("Library", "/library");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // getItemAtPosition returns the adapter's LibraryItem for row i.
        LibraryItem item = (LibraryItem) adapterView.getItemAtPosition(i);

        // The order of the choices matters, because LibraryItemClickListener treats index 0 as
        // Play and index 1 as Delete.
        new AlertDialog.Builder(MainActivity.getInstance())
                .setItems(new CharSequence[] { "Play", "Delete" },
                        new LibraryItemClickListener(this, item))
                .setTitle("Choose")
                .show();

    }
}
