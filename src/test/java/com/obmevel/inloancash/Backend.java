package com.obmevel.inloancash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.loan.core.util.SpUtils;
import loanserver.LoanServer;

/**
 * The tests' one helper: starts the stand-in back end in-process for a test, points the app at
 * it, and runs the main thread until the replies have arrived.
 */
public class Backend extends ExternalResource {
    public LoanServer server;

    public LoanServer start(String seed) {
        server = LoanServer.start(0, seed);
        System.setProperty("loan.api", server.url());
        return server;
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }

    /** Stores a seeded user's token as a login does. */
    public static void login(String token) {
        SpUtils.putString("token", token);
        SpUtils.setLoggedIn(true);
    }

    /** Runs the main thread until nothing has come for 300 ms. */
    public static void settle() throws InterruptedException {
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 300; Thread.sleep(10)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next screen the app started (past the system's permission requests); the test opens it. */
    public static Intent next() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
