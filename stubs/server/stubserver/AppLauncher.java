// Starts the app the way its host does, here in Robolectric: starts the stub server, launches
// StartRoutine and MainActivity, lets the server's config arrive and prints what the first screen
// shows. Run by the README's start command; the test command does not pick it up.
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dj.mp3.musicapp.MainActivity;
import com.dj.mp3.musicapp.MainActivityFragment;
import com.dj.mp3.musicapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.getRequestQueue().dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Server config arrived: j = " + MainActivityFragment.serverBaseUrl);
        System.out.println("First screen of " + activity.getPackageName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                System.out.println("  menu: " + menu.getItem(i).getTitle());
            }
        }
        System.out.println("Requests the server answered: " + server.requests);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof EditText) {
            System.out.println(indent + id + ": text field, hint \"" + ((EditText) view).getHint() + "\"");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (id == null ? "" : id + ": ") + "\"" + ((TextView) view).getText() + "\"");
        } else if (id != null && view.getContentDescription() != null) {
            System.out.println(indent + id + ": button \"" + view.getContentDescription() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
