/*
 * Checks the home page of MainActivity against the server the Backend rule starts. Each test seeds
 * users with a JSON-like string, logs in by token, opens the screen, then reads which status card
 * shows and which intent a tap started. The tests share home() and shownCard(), and PersonalTest
 * reuses DONE. Backend.next() is read as the intent a tap started, null when none.
 * Backend.settle() gives pending replies time to arrive before an assertion.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.login;
import static com.obmevel.inloancash.Backend.next;
import static com.obmevel.inloancash.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.TextView;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaBankInfoActivity;
import com.obmevel.inloancash.activity.IndiaCerActivity;
import com.obmevel.inloancash.activity.IndiaConfirm_LoanActivity;
import com.obmevel.inloancash.activity.MainActivity;
import com.obmevel.inloancash.fragment.IndiaFirstPageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

import app.loan.core.util.SpUtils;

/** The home page's loan state and its apply button. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Seed fragment that sets every profile step flag. The apply-button test shows that a user
     * lacking some of these flags is sent to a step instead of applying, so each test that needs
     * an order or an application adds it.
     */
    public static final String DONE = "flags:{ocr:1,cominfo:1,contacts:1,work:1,bankinfo:1}";
    /**
     * Every card shownCard inspects. A card missing here is never reported, so a status mapped to
     * it would read as 0.
     */
    public static final int[] CARDS = {R.id.first_join_card, R.id.jujuegg_card, R.id.shenhezhong_card,
            R.id.shenhetongguo_card, R.id.fangkuan_card, R.id.dengdai_card, R.id.shenhejujue_card};

    @Rule
    public Backend backend = new Backend();

    /**
     * Consent is stored before the activity opens. Without it MainActivity starts the consent
     * screen (see MainActivityTest), and next() would then return that intent.
     */
    public MainActivity home(String token) throws Exception {
        SpUtils.putInt("consent", 1);
        login(token);
        return open(MainActivity.class, null);
    }

    /** The one card shown, or 0 when none is. */
    public static int shownCard(MainActivity main) {
        // Starts at 0, takes the first shown card's id and turns to -1 once a second card shows.
        // For example, with first_join_card and fangkuan_card both shown the result is -1, so any
        // assertion expecting one card fails.
        int shown = 0;
        for (int card : CARDS) {
            shown = main.findViewById(card).isShown() ? shown == 0 ? card : -1 : shown;
        }
        return shown;
    }

    @Test
    public void anApprovedOrderShowsItsCardAndHandsItOn() throws Exception {
        // The order number is not in the seed; the server assigns it, so the assertion below reads
        // it back from backend.server.
        backend.start("{users:[{phone:'1',token:'t'," + DONE + ",order:{status:0,checkstatus:1,amount:'15000',days:14,deadline:1767268800}}]}");
        MainActivity main = home("t");
        assertEquals(R.id.shenhetongguo_card, shownCard(main));
        assertEquals("₹ 15000", Backend.text(main, R.id.shenghetongguo_amount));
        assertEquals("2026-01-01", Backend.text(main, R.id.shenghetongguo_date));
        // The fee expected here and the one for the 1000 order in eachStatusShowsItsCard are both
        // 4.8% of the amount: 15000 gives 720.00 and 1000 gives 48.00.
        assertEquals("₹ 720.00", Backend.text(main, R.id.shenghetongguo_shuifei));
        click(main, R.id.shenhetongguo_card);
        // The card tap hands the order on through string extras: order number, days and amount,
        // each as text.
        Intent confirm = next();
        assertEquals(IndiaConfirm_LoanActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(backend.server.users.get("1").order.orderno, confirm.getStringExtra("order"));
        assertEquals("14", confirm.getStringExtra("day"));
        assertEquals("15000", confirm.getStringExtra("allMount"));
    }

    @Test
    public void eachStatusShowsItsCard() throws Exception {
        // orders and cards pair by index, and 0 means no card shows, as for status 3. The status 4
        // order carries an amount because its fee is checked below.
        String[] orders = {"status:0,checkstatus:0", "status:0,checkstatus:2", "status:2", "status:4,amount:'1000'", "status:5", "status:3", "status:1"};
        int[] cards = {R.id.jujuegg_card, R.id.shenhezhong_card, R.id.jujuegg_card, R.id.fangkuan_card, R.id.fangkuan_card, 0,
                R.id.shenhetongguo_card};
        StringBuilder seed = new StringBuilder("{users:[");
        for (int i = 0; i < orders.length; i++) {
            // User i gets phone i and token "t" + i, so home("t" + i) logs in as exactly that
            // user. Each user also carries DONE.
            seed.append(i == 0 ? "" : ",").append("{phone:'").append(i).append("',token:'t").append(i).append("',")
                    .append(DONE).append(",order:{").append(orders[i]).append("}}");
        }
        backend.start(seed.append("]}").toString());
        for (int i = 0; i < orders.length; i++) {
            MainActivity main = home("t" + i);
            assertEquals(orders[i], cards[i], shownCard(main));
            // The status 4 order also makes the app write a file into the public Downloads folder
            // and show a fee of 48.00.
            if (i == 3) {
                assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "com.cash.rupee.firstLoan.txt").exists());
                assertEquals("₹ 48.00", Backend.text(main, R.id.huankuan_shuifei));
            }
            // The status 5 order draws its quota text in the yuqi color.
            if (i == 4) {
                assertEquals(main.getColor(R.color.yuqi), ((TextView) main.findViewById(R.id.fangkuanhou_quota)).getCurrentTextColor());
            }
            // A status 1 order shows the same card as an approved one, but tapping it starts
            // nothing. This differs from the status 0, checkstatus 1 order in the first test.
            if (i == 6) {
                click(main, R.id.shenhetongguo_card);
                assertNull(next());
            }
        }
    }

    @Test
    public void aLoanStatusRequestThatFailsClosesTheProgressDialog() throws Exception {
        backend.start("{users:[{phone:'1',token:'t'," + DONE + ",order:{status:4}}]}");
        MainActivity main = home("t");
        // Stopping the server after the page has loaded makes the next loan status request fail.
        // The dialog is shown by hand, so the assertion proves that the failure path hides it.
        backend.server.stop();
        main.homeFragment.progressDialog.show();
        main.homeFragment.loadLoanStatus();
        Backend.settle();
        assertFalse(main.homeFragment.progressDialog.isShowing());
    }

    @Test
    public void theApplyButtonLeadsToTheFirstMissingStepThenApplies() throws Exception {
        // Users 1 to 4 lack, in turn: every step; contacts, work and bankinfo; only bankinfo;
        // nothing.
        backend.start("{users:[{phone:'1',token:'t1'},{phone:'2',token:'t2',flags:{ocr:1,cominfo:1}},"
                + "{phone:'3',token:'t3',flags:{ocr:1,cominfo:1,contacts:1,work:1}},{phone:'4',token:'t4'," + DONE + "}]}");
        click(home("t1"), R.id.first_bottom);
        Intent step = next();
        assertEquals(IndiaCerActivity.class.getName(), step.getComponent().getClassName());
        // No flags leads to step index 1 of IndiaCerActivity. With ocr and cominfo done it leads
        // to index 3, and with only bankinfo missing to IndiaBankInfoActivity.
        assertEquals(1, step.getIntExtra("index", 0));
        click(home("t2"), R.id.first_bottom);
        assertEquals(3, next().getIntExtra("index", 0));
        click(home("t3"), R.id.first_bottom);
        assertEquals(IndiaBankInfoActivity.class.getName(), next().getComponent().getClassName());
        // With every step done, the tap creates an order on the server and the page itself
        // switches to shenhezhong_card.
        MainActivity main = home("t4");
        click(main, R.id.first_bottom);
        assertNotNull(backend.server.users.get("4").order);
        assertEquals(R.id.shenhezhong_card, shownCard(main));
    }

    @Test
    public void aLocationFixWithItsAddressRefreshesOnce() throws Exception {
        backend.start(null);
        // Location permissions are granted before the activity opens, so the home fragment may
        // listen for fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        SpUtils.putInt("consent", 1);
        MainActivity main = open(MainActivity.class, null);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "MG Road, Bengaluru");
        // The geocoder is primed before the fix, so the address it answers is this single line.
        shadowOf(main.homeFragment.locationHelper.locationListener.resultListener.geocoder).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(fix);
        Backend.settle();
        // The geocoded line ends up in the static addressErrorText, and initState is expected at 1
        // after the single fix.
        assertEquals("MG Road, Bengaluru", IndiaFirstPageFragment.addressErrorText);
        assertEquals(1, main.homeFragment.initState);
    }
}
