/*
 * ListView adapter over a raw Vector of SearchResultItem. Each row comes from layout_search_item
 * and shows the item's title and a thumbnail that Picasso loads from thumbUrl.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.MainActivityFragment;
import com.dj.mp3.musicapp.R;

import com.squareup.picasso.Picasso;

import java.util.Vector;

public class SearchResultsAdapter extends BaseAdapter {
    final MainActivityFragment fragment;
    /**
     * The constructor replaces this empty Vector with the caller's list, which is used directly
     * and not copied.
     */
    private Vector items = new Vector();

    public SearchResultsAdapter(MainActivityFragment fragment, Vector items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled row views are reused; only a null view is inflated, and it is inflated with no
        // parent.
        if (view == null) {
            view = LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.layout_search_item, null);
        }
        SearchResultItem item = (SearchResultItem) this.items.get(position);
        ((TextView) view.findViewById(R.id.txt_title)).setText(item.title);
        ImageView thumbView = (ImageView) view.findViewById(R.id.img_thumbnail);
        // Picasso binds the load to the ImageView, so a recycled row's earlier image request is
        // replaced by this one.
        Picasso.with(MainActivity.getInstance()).load(item.thumbUrl).placeholder(null).into(thumbView);
        return view;
    }
}
