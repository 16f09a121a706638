/*
 * Exercises the loan confirmation screen. confirm logs in and opens the screen with an order
 * number, a 14-day term and an amount of 15000, which it shows as "14 days" and "15000". cancel
 * taps the cancel link, then the dialog's OK button, and waits for the reply. A known order is
 * removed on the server and the screen finishes, while an unknown one only gets an "Order not
 * found" toast and the screen stays.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.open;
import static com.obmevel.inloancash.Backend.text;
import static com.obmevel.inloancash.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaConfirm_LoanActivity;
import com.obmevel.inloancash.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.loan.core.util.SpUtils;

/** Loan confirmation and order cancel. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmLoanTest {
    @Rule
    public Backend backend = new Backend();

    public IndiaConfirm_LoanActivity confirm(String orderno) throws Exception {
        Backend.login("t");
        // The order extra is passed through unchanged, so a number the server does not hold, such
        // as "LN999999", reaches the cancel call as it is.
        return open(IndiaConfirm_LoanActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndiaConfirm_LoanActivity.class)
                .putExtra("order", orderno).putExtra("day", "14").putExtra("allMount", "15000"));
    }

    public static void cancel(IndiaConfirm_LoanActivity screen) throws Exception {
        click(screen, R.id.tv_cancel_order);
        // The OK button lives in the confirmation dialog that the cancel tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Backend.settle();
    }

    @Test
    public void cancellingRemovesTheOrderAndTheHomePageShowsTheJoinCard() throws Exception {
        backend.start("{users:[{phone:'1',token:'t',order:{status:0,checkstatus:1}}]}");
        IndiaConfirm_LoanActivity screen = confirm(backend.server.users.get("1").order.orderno);
        assertEquals("14 days", text(screen, R.id.tv_ff));
        assertEquals("15000", text(screen, R.id.tv_jks));
        cancel(screen);
        assertNull(backend.server.users.get("1").order);
        assertEquals("Successful cancellation", toast());
        assertTrue(screen.isFinishing());
        SpUtils.putInt("consent", 1);
        // Consent is stored before the home screen opens; with the order gone, the home screen
        // shows the join card.
        assertTrue(open(MainActivity.class, null).findViewById(R.id.first_join_card).isShown());
    }

    @Test
    public void withoutAgreementOrWithAnUnknownOrderTheScreenStays() throws Exception {
        backend.start("{users:[{phone:'1',token:'t'}]}");
        IndiaConfirm_LoanActivity screen = confirm("LN999999");
        click(screen, R.id.choose_serve);
        // After one tap on choose_serve the jieqian_bottom button is not selected, and a tap on it
        // then brings the terms toast.
        assertFalse(screen.findViewById(R.id.jieqian_bottom).isSelected());
        click(screen, R.id.jieqian_bottom);
        assertEquals("Please read and agree to the terms of service", toast());
        cancel(screen);
        assertEquals("Order not found", toast());
        assertFalse(screen.isFinishing());
    }
}
