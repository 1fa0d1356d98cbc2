package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dj.mp3.musicapp.MainActivityFragment;
import com.dj.mp3.musicapp.R;

public class SearchTextRunnable implements Runnable {
    final MainActivityFragment fragment;
    final View view;

    public SearchTextRunnable(MainActivityFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // Reads search_field from the given view on every run; empty text starts no search.
        String query = ((EditText) this.view.findViewById(R.id.search_field)).getText().toString();
        if (query != null && !query.isEmpty()) {
            // Unlike the editor action, this calls runSearch directly with no interstitial step.
            MainActivityFragment.runSearch(fragment, query);
        }
    }
}
