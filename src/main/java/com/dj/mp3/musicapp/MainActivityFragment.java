/*
 * Provides the search screen. The play button runs SearchTextRunnable after any interstitial, and
 * runSearch gives outside callers access to the private showResults. showResults shows the list
 * and progress views and posts the query to serverBaseUrl plus /message.php, and
 * SearchResponseCallback gets the reply. The first search also moves the search panel from the
 * vertical centre to the top, and later searches first clear the list with an empty adapter.
 * Tapping a result opens PlayerActivity with that result's id, title and thumbnail.
 */
package com.dj.mp3.musicapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.Vector;

import okhttp3.FormBody;
import okhttp3.Request;

import unnamed.SearchEditorActionListener;
import unnamed.SearchResponseCallback;
import unnamed.SearchResultItem;
import unnamed.SearchResultsAdapter;
import unnamed.SearchTextRunnable;

public class MainActivityFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * True until the first search, so the panel move happens only once for each fragment instance.
     */
    private boolean firstSearch = true;

    /**
     * Static and shared with PlayerActivity, which builds its ping URL from it; only
     * setServerBaseUrl assigns it.
     */
    public static String serverBaseUrl;

    public MainActivityFragment() {
    }

    public static void runSearch(MainActivityFragment _this, String searchString) { _this.showResults(searchString); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        final ListView listview = (ListView) rootView.findViewById(R.id.listview);
        listview.setOnItemClickListener(this);

        final EditText searchField = (EditText) rootView.findViewById(R.id.search_field);

        final ImageView playButton = (ImageView) rootView.findViewById(R.id.play_button);
        playButton.setOnClickListener(this);
        searchField.setOnEditorActionListener(new SearchEditorActionListener(this, searchField));

        return rootView;
    }

    /**
     * Does nothing once the fragment has no view, because SearchTextRunnable is given the root
     * view.
     */
    public void onClick(View v) {
        int id = v.getId();

        View rootView = getView();

        if(rootView != null) {
            switch(id) {
                case R.id.play_button:
                    MainActivity.showInterstitialThen(new SearchTextRunnable(this, rootView));
                    break;
            }
        }
    }

    public static void setServerBaseUrl(String serverBaseUrl) { MainActivityFragment.serverBaseUrl = serverBaseUrl; }

    private void postMessage(String s) {
        // Uses MainActivity's shared OkHttp client through the static instance, and sends the
        // query in form field s.
        MainActivity.getInstance().getRequestQueue().newCall(new Request.Builder().url(serverBaseUrl + "/message.php")
                .post(new FormBody.Builder()
                        .add("s", s)
                        .build()).build()
        ).enqueue(new SearchResponseCallback(this));
    }

    private void showResults(String query) {
        View rootView = getView();

        if (rootView != null) {
            ListView listview = (ListView) rootView.findViewById(R.id.listview);

            // The first search sets no adapter here. Later searches replace the adapter with an
            // empty one, so old results disappear while the new request is pending.
            if (firstSearch) {
                firstSearch = false;

                // Move the search panel from the center to the top on the first search
                LinearLayout searchPanel = (LinearLayout) rootView.findViewById(R.id.search_panel);

                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) searchPanel.getLayoutParams());

                // Passing 0 removes the CENTER_VERTICAL rule, so the panel can align to the top of
                // the parent.
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                searchPanel.setLayoutParams(layoutParams);
                rootView.findViewById(R.id.listview).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.progressDialog).setVisibility(View.VISIBLE);
                postMessage(query);
            } else {
                rootView.findViewById(R.id.listview).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.progressDialog).setVisibility(View.VISIBLE);
                listview.setAdapter(new SearchResultsAdapter(this, new Vector<SearchResultItem>()));
                postMessage(query);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen to the analytics tracker on every resume, not only the first time it
        // is shown.
        StartRoutine.get().trackScreen("MainActivity", "/home");
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Items are SearchResultItem objects. The video id is sent under the key url, which is the
        // key PlayerActivity reads back.
        SearchResultItem item = (SearchResultItem) parent.getItemAtPosition(position);

        Intent intent = new Intent(view.getContext(), PlayerActivity.class);

        intent.putExtra("url", item.videoId);
        intent.putExtra("title", item.title);
        intent.putExtra("thumb", item.thumbUrl);

        startActivity(intent);
    }
}
