/*
 * Runs on the UI thread with a finished result list, sets a new SearchResultsAdapter on the
 * fragment's listview and hides progressDialog.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.dj.mp3.musicapp.R;

import java.util.Vector;

class SearchResultsUpdater implements Runnable {
    final SearchResponseCallback owner;
    final Vector videos;

    SearchResultsUpdater(SearchResponseCallback owner, Vector videos) {
        this.owner = owner;
        this.videos = videos;
    }

    @Override
    public void run() {
        View root = this.owner.fragment.getView();
        // getView returns null when the fragment has no view, and then these results are dropped.
        if (root != null) {
            ((ListView) root.findViewById(R.id.listview)).setAdapter(new SearchResultsAdapter(this.owner.fragment, this.videos));
            // The loading indicator is hidden only after results are set.
            root.findViewById(R.id.progressDialog).setVisibility(View.GONE);
        }
    }
}
