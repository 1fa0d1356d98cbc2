/*
 * Deferred search that runs after the interstitial step and passes the captured query and the
 * listener's fragment to MainActivityFragment.runSearch.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivityFragment;

class SearchTask implements Runnable {
    final SearchEditorActionListener owner;
    final String query;

    SearchTask(SearchEditorActionListener owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void run() {
        MainActivityFragment.runSearch(owner.fragment, query);
    }
}
