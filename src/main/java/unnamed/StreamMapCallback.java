/*
 * Parses the reply to the second player request, a form-encoded body, into a map, then picks a
 * media URL from url_encoded_fmt_stream_map or, when present, adaptive_fmts. A URL that is found
 * is stored on PlayerActivity and StreamReadyTask loads it. Otherwise the URL is set to "0" and
 * the no-stream or protected tasks reset the UI. All UI work is posted through runOnUiThread.
 */
package unnamed;

import com.dj.mp3.musicapp.PlayerActivity;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StreamMapCallback implements Callback {
    final PlayerVideoInfoCallback owner;

    StreamMapCallback(PlayerVideoInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        // As when no stream is free: the download saves the link instead.
        PlayerActivity.setMediaUrl(owner.activity, "0");
        this.owner.activity.runOnUiThread(new PlayerNoStreamTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        // Decode the query-string style response into key/value pairs
        HashMap<String, String> params = new HashMap<>();
        String[] pairs = body.split("&");
        for (String split : pairs) {
            String[] pair = split.split("=");
            // Pairs without exactly one '=' are skipped, such as "a=b=c" or a bare "flag"; a
            // repeated key keeps its last value.
            if (pair.length == 2) {
                params.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
            }
        }
        if (params.containsKey("url_encoded_fmt_stream_map")) {
            // Splitting on both '&' and ',' flattens every format into one run of key=value
            // tokens; only the url value is decoded later.
            String[] format_strings = params.get("url_encoded_fmt_stream_map").split("[\\&,]");
            int i = 0;
            String streamUrl = null;
            boolean hasAudio = false;
            // Each url token overwrites streamUrl and any audio type sets hasAudio; at the next
            // itag token the scan stops if both are set. Example: itag=22, url=A, type=video/mp4,
            // itag=140, url=B, type=audio/mp4, itag=18 stops with B. With no later itag, the last
            // url wins.
            while (true) {
                if (i >= format_strings.length) {
                    break;
                }
                String[] param_pair = format_strings[i].split("=");
                // param_pair[1] is the text between the first and second '=', so a value
                // containing '=' is cut there.
                if (param_pair.length >= 2) {
                    if ("itag".equals(param_pair[0])) {
                        if (streamUrl != null && hasAudio) {
                            break;
                        }
                    } else if ("url".equals(param_pair[0])) {
                        streamUrl = URLDecoder.decode(param_pair[1], "UTF-8");
                    } else if ("type".equals(param_pair[0]) && param_pair[1].contains("audio")) {
                        hasAudio = true;
                    }
                }
                i++;
            }
            // Adaptive formats, when present, replace the URL found above
            String _adaptive_formats_string = params.get("adaptive_fmts");
            if (_adaptive_formats_string != null) {
                format_strings = _adaptive_formats_string.split("[\\&,]");
                // Reset so nothing from the first scan carries over: if adaptive_fmts has no url
                // token, streamUrl stays null even when the first scan found one.
                streamUrl = null;
                hasAudio = false;
                for (int j = 0; j < format_strings.length; j++) {
                    String[] param_pair = format_strings[j].split("=");
                    if (param_pair.length >= 2) {
                        // Here an init token is the stop marker, with the same url and audio rule
                        // as itag above.
                        if ("init".equals(param_pair[0])) {
                            if (streamUrl != null && hasAudio) {
                                break;
                            }
                        } else if ("url".equals(param_pair[0])) {
                            streamUrl = URLDecoder.decode(param_pair[1], "UTF-8");
                        } else if ("type".equals(param_pair[0]) && param_pair[1].contains("audio")) {
                            hasAudio = true;
                        }
                    }
                }
            }
            // Any non-null URL counts as found, even if no audio type was seen.
            if (streamUrl != null) {
                PlayerActivity.setMediaUrl(owner.activity, streamUrl);
                this.owner.activity.runOnUiThread(new StreamReadyTask(this));
                return;
            }
            // Same "0" value as the failure path, followed by the same UI reset.
            PlayerActivity.setMediaUrl(owner.activity, "0");
            this.owner.activity.runOnUiThread(new PlayerNoStreamTask(this));
            return;
        }
        // Without the stream map key the video is treated as protected: the toast is posted first,
        // then the URL is set to "0", then the UI reset is posted.
        this.owner.activity.runOnUiThread(new ProtectedToastTask(this));
        PlayerActivity.setMediaUrl(owner.activity, "0");
        this.owner.activity.runOnUiThread(new ProtectedFallbackTask(this));
    }
}
