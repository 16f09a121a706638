/*
 * Walks the personal tab of MainActivity for one seeded user with a status 4 order, logged in by
 * token. It checks the masked phone and that each row opens its screen. It also checks that the
 * bank row passes the order number and that the fragment reads contact data from the server.
 * Finally, logout in the settings screen must clear the login and go to IndiaLoginActivity.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.next;
import static com.obmevel.inloancash.Backend.open;
import static com.obmevel.inloancash.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaBankInfoActivity;
import com.obmevel.inloancash.activity.IndiaBillActivity;
import com.obmevel.inloancash.activity.IndiaCommon_SettingActivity;
import com.obmevel.inloancash.activity.IndiaLoginActivity;
import com.obmevel.inloancash.activity.IndiaRecommendationActivity;
import com.obmevel.inloancash.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.loan.core.util.SpUtils;

/** The personal tab, settings and logout. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void personalTabOpensItsScreensAndSettingsLogsOut() throws Exception {
        backend.start("{users:[{phone:'9000000002',token:'t'," + HomePageTest.DONE + ",order:{status:4}}]}");
        Backend.login("t");
        // The stored phone is shown with its middle masked: 9000000002 becomes 900****002, keeping
        // the first three and last three digits.
        SpUtils.putString("myPhone", "9000000002");
        SpUtils.putInt("consent", 1);
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.tab_mine);
        assertEquals("900****002", text(main, R.id.phone));
        // rows and screens pair by index. The loop keeps the last intent, the settings one, so
        // that screen can be opened later.
        int[] rows = {R.id.tv_bill, R.id.update_bank_linear, R.id.about_linear, R.id.layout_set};
        Class<?>[] screens = {IndiaBillActivity.class, IndiaBankInfoActivity.class, IndiaRecommendationActivity.class,
                IndiaCommon_SettingActivity.class};
        Intent opened = null;
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            opened = next();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        // A second tap on the bank row checks that it carries the order number of the user's
        // order.
        click(main, R.id.update_bank_linear);
        assertEquals(backend.server.users.get("9000000002").order.orderno, next().getStringExtra("orderno"));
        // Detaching and attaching the fragment rebuilds its view, and settle lets the contact data
        // come back before instagramUrl is read.
        main.getSupportFragmentManager().beginTransaction().detach(main.mineFragment).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(main.mineFragment).commitNow();
        Backend.settle();
        assertEquals("https://www.instagram.com/" + backend.server.contact.ins, main.mineFragment.instagramUrl);
        IndiaCommon_SettingActivity settings = open(IndiaCommon_SettingActivity.class, opened);
        assertEquals("v1.0", text(settings, R.id.version));
        assertEquals(backend.server.contact.e_mail, text(settings, R.id.set_email));
        // Logout must clear both the stored login and MainActivity's loginState, start the login
        // screen and finish settings.
        click(settings, R.id.logout);
        assertEquals("", SpUtils.getString("token", "x"));
        assertFalse(SpUtils.isLoggedIn() || MainActivity.loginState);
        assertEquals(IndiaLoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
