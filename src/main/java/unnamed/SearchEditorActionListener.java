/*
 * Starts a search when the keyboard's search action is pressed in the search field, passing a
 * SearchTask to MainActivity.showInterstitialThen so that it runs the search.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.MainActivityFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final MainActivityFragment fragment;
    final EditText searchField;

    public SearchEditorActionListener(MainActivityFragment fragment, EditText searchField) {
        this.fragment = fragment;
        this.searchField = searchField;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = searchField.getText().toString();
            // Empty text starts no search.
            if (query != null && !query.isEmpty()) {
                MainActivity.showInterstitialThen(new SearchTask(this, query));
            }
            // Returning true consumes the search action even when nothing is searched; other
            // actions return false so default handling applies.
            return true;
        }
        return false;
    }
}
