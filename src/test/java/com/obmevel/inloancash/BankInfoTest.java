/*
 * Checks the bank-details flow. A seeded order with modify_bank set makes the home screen show a
 * BankChangeDialog, and its confirm button starts IndiaBankInfoActivity with the order number. A
 * complete form then clears the flag on the server, so the dialog no longer appears. The second
 * test shows that a missing account holder is refused before anything is sent.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.open;
import static com.obmevel.inloancash.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaBankInfoActivity;
import com.obmevel.inloancash.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.loan.core.dialog.BankChangeDialog;
import app.loan.core.util.SpUtils;
import loanserver.LoanServer;

/** Bank card details for an order. */
@RunWith(RobolectricTestRunner.class)
public class BankInfoTest {
    @Rule
    public Backend backend = new Backend();

    public static boolean bankDialogShown() {
        // Looks through every dialog recorded so far, so a dialog from an earlier launch still
        // counts while it is showing; ShadowDialog.reset below clears that record.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BankChangeDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theBankDialogLeadsToTheFormWhichClearsIt() throws Exception {
        LoanServer server = backend.start("{users:[{phone:'1',token:'t'," + HomePageTest.DONE + ",order:{status:4,modify_bank:1}}]}");
        Backend.login("t");
        SpUtils.putInt("consent", 1);
        open(MainActivity.class, null);
        assertTrue(bankDialogShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // next skips the permission requests and returns the form the confirm button started.
        Intent form = Backend.next();
        assertEquals(server.users.get("1").order.orderno, form.getStringExtra("orderno"));
        // The intent from the confirm button is opened as it is, so the form sees the same orderno
        // extra.
        IndiaBankInfoActivity bank = open(IndiaBankInfoActivity.class, form);
        type(bank, R.id.bank_name, "Asha Rao");
        type(bank, R.id.bank_account, "001122334455");
        type(bank, R.id.bank_ifsc, "SBIN0000001");
        click(bank, R.id.bank_submit);
        assertTrue(bank.isFinishing());
        assertEquals(0, server.users.get("1").order.modify_bank);
        // Forgets the dialogs of the first launch, so only the second launch can make
        // bankDialogShown true.
        ShadowDialog.reset();
        open(MainActivity.class, null);
        assertFalse(bankDialogShown());
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        LoanServer server = backend.start("{users:[{phone:'1',token:'t'}]}");
        Backend.login("t");
        // Opened without an intent, so no order number is passed.
        IndiaBankInfoActivity bank = open(IndiaBankInfoActivity.class, null);
        type(bank, R.id.bank_account, "001122334455");
        click(bank, R.id.bank_submit);
        assertEquals("Please enter the account holder", Backend.toast());
        assertFalse(bank.isFinishing());
        // The server's bankinfo counter stays 0 because nothing was submitted.
        assertEquals(0, server.users.get("1").bankinfo);
    }
}
