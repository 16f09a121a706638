/*
 * Starts the LoanServer on loan.port (8086 by default) and hands its URL to the app through the
 * loan.api property. It then runs Session as a JUnit test so that Robolectric hosts the app.
 * Session keeps its own stack of ActivityControllers, newest at the head. After each command,
 * settle runs route, which opens started intents and takes finished screens off, resuming the one
 * beneath. The process exits with 1 if the session failed.
 */
package apphost;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import com.obmevel.inloancash.activity.MainActivity;

import loanserver.LoanServer;

/**
 * Stand-in for the phone: runs the app under Robolectric as its launcher would, beside the
 * stand-in back end (loanserver.LoanServer), and lets a person drive it from standard input.
 * Start (see README): mvn -q -B test-compile exec:exec [-Dseed=FILE] [-Dloan.port=PORT]
 * Commands, one a line (# starts a comment):
 *   show                      print the visible texts of the screen and its dialog, write target/screen-N.png
 *   click ID                  tap the shown view with that id (the open dialog's first); the app's ids, else
 *                             the framework's (button1 is a dialog's OK)
 *   pick TEXT                 tap the entry with that text in the shown dialog's list
 *   type ID TEXT              put TEXT into the shown field with that id
 *   back                      press back
 *   scroll ID                 scroll the shown list with that id to its end
 *   pull ID                   pull the shown refresh layout with that id: its spinner shows and its listener runs
 *   location LAT LON ADDRESS  a location fix (once the home page listens); ADDRESS is what the geocoder answers for it
 *   restart                   close the app and start it again from the launcher
 *   quit
 * The gallery and the camera answer with a generated photo (the camera writes it into the Uri it is
 * handed); other apps (browser, settings) are only named. Every granted permission is granted, as a
 * user would.
 */
public class AppHost {
    public static void main(String[] args) throws Exception {
        // The seed is read only when the first argument names an existing file; otherwise the
        // server starts with null.
        String seed = args.length > 0 && new File(args[0]).isFile()
                ? new String(Files.readAllBytes(Paths.get(args[0])), UTF_8) : null;
        LoanServer server = LoanServer.start(Integer.getInteger("loan.port", 8086), seed);
        System.setProperty("loan.api", server.url());
        System.out.println("[host] back end at " + server.url());
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Session {
        /**
         * push and peek use the head, so top() is the newest screen and peekLast the first one
         * launched, which the location command expects to be MainActivity.
         */
        public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        public Application app;
        public int shots;
        public int toasts;

        @Test
        public void run() throws Exception {
            app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
                    ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
            launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] words = line.split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                if (words[0].equals("quit")) {
                    break;
                }
                try {
                    command(words[0], rest);
                } catch (Exception e) {
                    System.out.println("[host] " + e);
                }
                settle();
            }
            closeAll();
        }

        public void command(String name, String rest) throws Exception {
            String[] args = rest.split("\\s+", 2);
            switch (name) {
                case "show":
                    show();
                    break;
                case "click":
                    find(rest).performClick();
                    break;
                case "type":
                    ((TextView) find(args[0])).setText(args.length > 1 ? args[1] : "");
                    break;
                case "back":
                    top().onBackPressed();
                    break;
                case "pick":
                    List<Dialog> shown = dialogs();
                    if (shown.isEmpty() || !(shown.get(shown.size() - 1) instanceof AlertDialog)) {
                        throw new IllegalArgumentException("no list dialog is shown");
                    }
                    ListView items = ((AlertDialog) shown.get(shown.size() - 1)).getListView();
                    for (int i = 0; i < items.getCount(); i++) {
                        if (String.valueOf(items.getItemAtPosition(i)).equals(rest)) {
                            items.performItemClick(null, i, items.getItemIdAtPosition(i));
                            return;
                        }
                    }
                    throw new IllegalArgumentException("no entry " + rest + " in the shown list");
                case "pull":
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) find(rest);
                    layout.setRefreshing(true);
                    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                    listener.setAccessible(true);
                    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
                    break;
                case "scroll":
                    RecyclerView list = (RecyclerView) find(rest);
                    list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
                    break;
                case "location":
                    String[] fix = rest.split("\\s+", 3);
                    Address address = new Address(Locale.getDefault());
                    address.setAddressLine(0, fix.length > 2 ? fix[2] : "");
                    MainActivity main = (MainActivity) stack.peekLast().get();
                    shadowOf(main.homeFragment.locationHelper.locationListener.resultListener.geocoder)
                            .setFromLocation(Collections.singletonList(address));
                    Location location = new Location(LocationManager.NETWORK_PROVIDER);
                    location.setLatitude(Double.parseDouble(fix[0]));
                    location.setLongitude(Double.parseDouble(fix[1]));
                    location.setAccuracy(20);
                    location.setTime(System.currentTimeMillis());
                    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                    shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(location);
                    break;
                case "restart":
                    closeAll();
                    launch();
                    break;
                default:
                    System.out.println("[host] commands: show, click ID, pick TEXT, type ID TEXT, back, scroll ID, pull ID, location LAT LON ADDRESS, restart, quit");
            }
        }

        public void launch() throws Exception {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(intent);
            settle();
        }

        public void closeAll() {
            while (!stack.isEmpty()) {
                ActivityController<? extends Activity> controller = stack.pop();
                if (controller == stack.peekFirst()) {
                    controller.pause();
                }
                controller.stop().destroy();
            }
            while (shadowOf(app).getNextStartedActivity() != null) {
                // Intents left from the closed screens are dropped.
            }
        }

        public Activity top() {
            return stack.peek().get();
        }

        /**
         * Runs the main thread, as time passes, until nothing has happened for a while: replies
         * from the back end arrive, started screens open and finished ones close.
         */
        public void settle() throws Exception {
            long quietSince = System.currentTimeMillis();
            // Ends only after 800 ms of wall time pass with an idle looper and no screen change.
            // Each round also advances the looper clock by 50 ms, so posted timers run.
            while (System.currentTimeMillis() - quietSince < 800) {
                boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                busy |= route();
                if (busy) {
                    quietSince = System.currentTimeMillis();
                }
                Thread.sleep(20);
            }
            if (ShadowToast.shownToastCount() != toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
        }

        public boolean route() throws Exception {
            boolean changed = false;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
                open(next);
            }
            List<ActivityController<? extends Activity>> finished = new ArrayList<>();
            for (ActivityController<? extends Activity> controller : stack) {
                if (controller.get().isFinishing()) {
                    finished.add(controller);
                }
            }
            for (ActivityController<? extends Activity> controller : finished) {
                // A finished head is paused and popped, and the screen beneath is resumed; a
                // finished screen lower down is simply removed.
                if (controller == stack.peek()) {
                    controller.pause();
                    stack.pop();
                    if (!stack.isEmpty()) {
                        stack.peek().resume();
                    }
                } else {
                    stack.remove(controller);
                }
                controller.stop().destroy();
                changed = true;
            }
            return changed;
        }

        public void open(Intent intent) throws Exception {
            // Only intents naming this app's package become screens. Gallery and camera intents
            // are answered at once with a photo through receiveResult, and anything else is only
            // printed.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                if (!stack.isEmpty()) {
                    stack.peek().pause();
                }
                stack.push(Robolectric.buildActivity(screen, intent).setup());
                System.out.println("[host] opens " + screen.getSimpleName());
            } else if (Intent.ACTION_PICK.equals(intent.getAction())) {
                System.out.println("[host] the gallery answers with a photo");
                File file = new File(app.getExternalCacheDir(), "photo-" + System.nanoTime() + ".jpg");
                photo(new FileOutputStream(file));
                shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                System.out.println("[host] the camera takes a photo into " + output);
                photo(app.getContentResolver().openOutputStream(output));
                shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, null);
            } else {
                System.out.println("[host] leaves the app: " + intent.getAction() + " " + intent.getDataString());
            }
        }

        /** Writes a generated photo as JPEG into out and closes it. */
        public void photo(OutputStream out) throws IOException {
            Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x4C, 0xAF, 0x50));
            try (OutputStream stream = out) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
        }

        /** The dialogs shown over the top screen, the latest last. */
        public List<Dialog> dialogs() {
            List<Dialog> shown = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                Context owner = dialog.getContext();
                // A dialog's context may wrap the activity, so wrappers are peeled until an
                // Activity or an unwrapped context is reached.
                while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                    owner = ((ContextWrapper) owner).getBaseContext();
                }
                if (dialog.isShowing() && owner == top() && !shown.contains(dialog)) {
                    shown.add(dialog);
                }
            }
            return shown;
        }

        public View find(String idName) {
            int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
            if (id == 0) {
                id = app.getResources().getIdentifier(idName, "id", "android");
            }
            View view = null;
            for (Dialog dialog : dialogs()) {
                View found = find(dialog.getWindow().getDecorView(), id);
                // The last dialog holding the id wins, since dialogs() lists the latest last. The
                // screen itself is searched only if no dialog has the id.
                view = found != null ? found : view;
            }
            if (view == null) {
                view = find(top().getWindow().getDecorView(), id);
            }
            if (view == null) {
                throw new IllegalArgumentException("no shown view with id " + idName);
            }
            return view;
        }

        public View find(View view, int id) {
            if (view.getId() == id && view.isShown()) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        public void show() throws IOException {
            Activity activity = top();
            System.out.println("== " + activity.getClass().getSimpleName());
            View root = activity.getWindow().getDecorView();
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (Dialog dialog : dialogs()) {
                System.out.println("-- dialog");
                View dialogRoot = dialog.getWindow().getDecorView();
                print(dialogRoot);
                canvas.drawColor(0x80000000);
                int saved = canvas.save();
                // Each dialog is drawn centred over a half-transparent black layer on the screen's
                // bitmap.
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
                canvas.restoreToCount(saved);
            }
            File out = new File("target/screen-" + (++shots) + ".png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("[host] wrote " + out);
        }

        public void print(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // Only ids whose top byte is 0x7f, the app's own resource package, get their entry
                // name printed.
                String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "[" + app.getResources().getResourceEntryName(view.getId()) + "] " : "";
                String value = text.getText().toString().trim();
                if (view instanceof EditText && value.isEmpty()) {
                    value = "(" + text.getHint() + ")";
                }
                if (view instanceof CheckBox) {
                    value = (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + value;
                }
                if (!value.isEmpty() || !id.isEmpty()) {
                    System.out.println("  " + id + value.replace('\n', ' '));
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
