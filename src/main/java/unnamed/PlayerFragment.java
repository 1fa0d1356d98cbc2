package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dj.mp3.musicapp.R;

/**
 * The player screen's video view. PlayerActivity hands it the title, url and thumb of the chosen
 * result as arguments, and load() plays the stream URL that StreamMapCallback picked.
 */
public class PlayerFragment extends Fragment {
    private VideoView videoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        videoView = (VideoView) view.findViewById(R.id.videoView);
        return view;
    }

    public void load(String url) {
        videoView.setMediaController(new MediaController(getActivity()));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
