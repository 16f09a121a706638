/*
 * Drives IndiaLoginActivity against the Backend server. The phone is typed, send_code asks the
 * server for a code, and the test reads that code back through backend.server.codeFor before
 * typing it. A success stores the token, the phone and the login flags and finishes the screen.
 * Each refusal is checked by its toast and leaves no token behind.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.next;
import static com.obmevel.inloancash.Backend.open;
import static com.obmevel.inloancash.Backend.toast;
import static com.obmevel.inloancash.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaLoginActivity;
import com.obmevel.inloancash.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.loan.core.util.SpUtils;

/** Phone and one-time code login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aSentCodeLogsIn() throws Exception {
        backend.start(null);
        SpUtils.putInt("consent", 1);
        // Without a token the home page's apply button starts the login screen. Its intent is
        // passed on, so the screen opens as the app started it.
        click(open(MainActivity.class, null), R.id.first_bottom);
        IndiaLoginActivity login = open(IndiaLoginActivity.class, next());
        type(login, R.id.user_phone, "9000000001");
        click(login, R.id.send_code);
        type(login, R.id.user_code, backend.server.codeFor("9000000001"));
        click(login, R.id.login_sure);
        assertEquals(backend.server.users.get("9000000001").token, SpUtils.getString("token", ""));
        // Both the stored login and MainActivity's static loginState must be set.
        assertTrue(SpUtils.isLoggedIn() && MainActivity.loginState);
        assertEquals("9000000001", SpUtils.getString("myPhone", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusals() throws Exception {
        backend.start(null);
        IndiaLoginActivity login = open(IndiaLoginActivity.class, null);
        click(login, R.id.send_code);
        assertEquals("Please enter your phone number", toast());
        type(login, R.id.user_phone, "9000000001");
        click(login, R.id.send_code);
        // Chooses a code sure to differ from the sent one: "111111" if the server sent "000000",
        // else "000000".
        type(login, R.id.user_code, "000000".equals(backend.server.codeFor("9000000001")) ? "111111" : "000000");
        click(login, R.id.login_sure);
        assertEquals("Wrong code", toast());
        // After this tap the terms count as not agreed, so even the right code is refused with the
        // terms toast.
        click(login, R.id.choose_serve);
        type(login, R.id.user_code, backend.server.codeFor("9000000001"));
        click(login, R.id.login_sure);
        assertEquals("Please read and agree to the terms of service", toast());
        assertEquals("", SpUtils.getString("token", ""));
        assertFalse(SpUtils.isLoggedIn() || login.isFinishing());
    }
}
