/*
 * Drives the four steps of IndiaCerActivity against the in-process LoanServer. Each test seeds a
 * user, stores its token, opens the activity at a step index and works the forms through the
 * Backend helpers. It then reads the server's per-user counters to see which submissions arrived.
 * Photos go through FeedbackTest.pickPhoto, and fill types digits straight into fields, so no
 * chooser or date picker beyond the education one is worked.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.open;
import static com.obmevel.inloancash.Backend.text;
import static com.obmevel.inloancash.Backend.type;
import static com.obmevel.inloancash.FeedbackTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaCerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import loanserver.LoanServer;

/** The four authentication steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthStepsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Seeds one user with phone "1" and token "t", logs in with that token and returns the
     * server's record. Its ocr, cominfo, contacts and work counters each count one accepted step.
     */
    public LoanServer.User user() {
        backend.start("{users:[{phone:'1',token:'t'}]}");
        Backend.login("t");
        return backend.server.users.get("1");
    }

    public static IndiaCerActivity step(int index) throws Exception {
        // The "index" extra counts from 1: step(3) shows fragments.get(2), as the last test
        // checks.
        return open(IndiaCerActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndiaCerActivity.class).putExtra("index", index));
    }

    public static void fill(IndiaCerActivity step, int... ids) {
        for (int id : ids) {
            // Every field gets "9000000" followed by its id modulo 1000, so no field is ever
            // empty; an id with remainder 42 yields "900000042". The text views that choosers or
            // the date picker normally fill are set directly this way.
            type(step, id, "9000000" + id % 1000);
        }
    }

    @Test
    public void eachStepSubmitsItsFormAndFinishes() throws Exception {
        LoanServer.User user = user();
        IndiaCerActivity step = step(1);
        pickPhoto(step, R.id.iv_pan_card, R.id.photo_album);
        pickPhoto(step, R.id.iv_take_self, R.id.photo_camera);
        click(step, R.id.bt_commit);
        assertTrue(step.isFinishing() && user.ocr == 1);
        step = step(2);
        click(step, R.id.lay_education);
        // Picks the first education item from the chooser dialog the tap opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        fill(step, R.id.tv_marry, R.id.tv_gender, R.id.tv_birthday, R.id.et_whatsApp);
        click(step, R.id.btn_submit);
        assertTrue(step.isFinishing() && user.cominfo == 1);
        step = step(3);
        fill(step, R.id.contact_name, R.id.contact_phone);
        click(step, R.id.btn_submit);
        assertTrue(step.isFinishing() && user.contacts == 1);
        step = step(4);
        fill(step, R.id.have_work_text, R.id.company_name, R.id.work_city, R.id.tv_company_address, R.id.tv_company_region,
                R.id.company_phone, R.id.salary, R.id.tv_month_income, R.id.job_type, R.id.payday, R.id.work_length);
        pickPhoto(step, R.id.prove, R.id.photo_album);
        click(step, R.id.submit);
        assertTrue(step.isFinishing() && user.work == 1);
        // Three uploads: the PAN card, the selfie and the work proof photo.
        assertEquals(3, backend.server.uploads.size());
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        LoanServer.User user = user();
        IndiaCerActivity step = step(3);
        click(step, R.id.btn_submit);
        assertEquals("Please enter the contact's name", Backend.toast());
        assertFalse(step.isFinishing());
        assertEquals(0, user.contacts);
    }

    @Test
    public void showStepSwitchesFragmentsAndSelectsIndicatorsUpToIt() throws Exception {
        IndiaCerActivity step = step(3);
        assertTrue(step.mIndiaThe_second.isSelected() && step.mIndiaThe_Third.isSelected());
        assertFalse(step.mIndiaThe_Fourth.isSelected());
        assertTrue(step.fragments.get(2).isVisible());
        // Only the shown step's fragment has been added; step one's fragment was never created.
        assertFalse(step.fragments.get(0).isAdded());
        step.showStep(0);
        // The fragment change from showStep runs on the main looper, so it is settled before the
        // checks.
        Backend.settle();
        assertTrue(step.fragments.get(0).isVisible() && step.fragments.get(2).isHidden());
        // The title comes from the first fragment creating its view for the first time.
        assertEquals("PAN card", text(step, R.id.title));
    }
}
