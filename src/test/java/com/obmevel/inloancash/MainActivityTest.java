/*
 * Checks how MainActivity starts. With consent stored, it shows the home page with the server's
 * quota and starts nothing else. Without consent, it starts IndiaPermissionCheckActivity, which
 * stores consent only when select_all is ticked before confirming.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.next;
import static com.obmevel.inloancash.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaPermissionCheckActivity;
import com.obmevel.inloancash.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.loan.core.util.SpUtils;

/** The start and the consent screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void startShowsTheHomePageWithTheQuota() throws Exception {
        backend.start(null);
        SpUtils.putInt("consent", 1);
        MainActivity main = open(MainActivity.class, null);
        assertEquals(backend.server.home.amount_limit, Backend.text(main, R.id.quota));
        assertTrue(main.findViewById(R.id.first_join_card).isShown());
        // A null from next() means no other screen was started.
        assertNull(next());
    }

    @Test
    public void consentIsAskedUntilAgreed() throws Exception {
        backend.start(null);
        open(MainActivity.class, null);
        IndiaPermissionCheckActivity consent = open(IndiaPermissionCheckActivity.class, next());
        ((CheckBox) consent.findViewById(R.id.select_all)).setChecked(true);
        click(consent, R.id.btn_per_confirm);
        assertTrue(consent.isFinishing());
        // Opening again starts no consent screen, which shows that the confirm stored consent.
        open(MainActivity.class, null);
        assertNull(next());
    }

    @Test
    public void confirmWithoutTheBoxIsRefused() throws Exception {
        IndiaPermissionCheckActivity consent = open(IndiaPermissionCheckActivity.class, null);
        click(consent, R.id.btn_per_confirm);
        // The refusal toast is in Spanish, as the app shows it.
        assertEquals("Por favor, confirme y acepte el acuerdo.", Backend.toast());
        assertFalse(consent.isFinishing());
        // consent stays at its default of 0.
        assertEquals(0, SpUtils.getInt("consent", 0));
    }
}
