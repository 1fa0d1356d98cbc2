/*
 * Plain holder for one search result, filled field by field by SearchResponseCallback and read by
 * SearchResultsAdapter.
 */
package unnamed;

import com.dj.mp3.musicapp.MainActivityFragment;

public class SearchResultItem {
    public String thumbUrl;
    public String title;
    public String videoId;
    final MainActivityFragment fragment;

    SearchResultItem(MainActivityFragment fragment) {
        this.fragment = fragment;
    }
}
