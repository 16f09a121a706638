/*
 * Checks the feedback screen and supplies pickPhoto, which the authentication tests also use.
 * pickPhoto plays the whole photo round trip: it grants permissions, taps the photo view and picks
 * the source in the dialog. It then takes the intent the app started, writes a real JPEG where
 * that source expects it, returns the result and waits for the dialog to close. The tests check
 * that a complete feedback with its photo reaches the server and that missing parts are refused in
 * a fixed order.
 */
package com.obmevel.inloancash;

import static com.obmevel.inloancash.Backend.click;
import static com.obmevel.inloancash.Backend.open;
import static com.obmevel.inloancash.Backend.toast;
import static com.obmevel.inloancash.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaLoginActivity;
import com.obmevel.inloancash.activity.IndiaRecommendationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;

import loanserver.LoanServer;

/** Feedback with a photo; pickPhoto also serves the authentication steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Taps the photo view, chooses the source (photo_album or photo_camera) and answers as the
     * gallery or the camera, which writes a real JPEG into the Uri it is handed.
     */
    public static void pickPhoto(Activity activity, int photoView, int source) throws Exception {
        // Granting up front keeps permission prompts from standing between the tap and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, photoView);
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        Backend.settle();
        // next skips any permission requests and returns the gallery or camera intent.
        Intent pick = Backend.next();
        boolean camera = source == R.id.photo_camera;
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, pick.getAction());
        // The camera writes to the Uri the app put in EXTRA_OUTPUT, while the gallery answer
        // points at a fresh temporary file.
        Uri photo = camera ? pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.fromFile(File.createTempFile("photo", ".jpg"));
        assertTrue("a file: Uri can't be handed to the camera from API 24 on", !camera || "content".equals(photo.getScheme()));
        try (OutputStream out = activity.getContentResolver().openOutputStream(photo)) {
            // A 1600 by 1200 bitmap compressed as JPEG at quality 90 gives the app a real image to
            // read.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera's answer carries no data, since the photo already sits at the output Uri; the
        // gallery's answer carries the file Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, camera ? null : new Intent().setData(photo));
        // Waits while the latest dialog is still showing, for up to 50 settles of at least 300 ms
        // each.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Backend.settle();
        }
    }

    @Test
    public void aFeedbackWithItsPhotoReachesTheBackEnd() throws Exception {
        LoanServer server = backend.start("{users:[{phone:'1',token:'t'}]}");
        Backend.login("t");
        IndiaRecommendationActivity feedback = open(IndiaRecommendationActivity.class, null);
        pickPhoto(feedback, R.id.image, R.id.photo_camera);
        type(feedback, R.id.opinion, "Quick approval");
        type(feedback, R.id.opinion_email, "9000000001");
        // "Quick approval" is 14 characters, shown against the limit of 200.
        assertEquals("14/200", Backend.text(feedback, R.id.count));
        assertTrue(feedback.findViewById(R.id.submit).isSelected());
        click(feedback, R.id.submit);
        assertEquals(1, server.feedback.size());
        assertEquals("Quick approval", server.feedback.get(0).opinion);
        // The stored image name is checked only for its shape: "icon_3" followed by 14 digits.
        assertTrue(server.feedback.get(0).img.matches("icon_3\\d{14}"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void eachMissingPartIsRefusedInTurn() throws Exception {
        // No user is seeded and no token is stored, so a submit that passes every check still ends
        // at the login screen.
        LoanServer server = backend.start(null);
        IndiaRecommendationActivity feedback = open(IndiaRecommendationActivity.class, null);
        click(feedback, R.id.submit);
        assertEquals("Please enter your feedback", toast());
        type(feedback, R.id.opinion, "Slow");
        click(feedback, R.id.submit);
        assertEquals("Please enter your contact number", toast());
        type(feedback, R.id.opinion_email, "9000000001");
        click(feedback, R.id.submit);
        assertEquals("Please take and upload a feedback photo", toast());
        pickPhoto(feedback, R.id.image, R.id.photo_album);
        // Tapping the image again and then cancelling the camera must not leave the loading dialog
        // up.
        click(feedback, R.id.image);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_camera).performClick();
        Backend.settle();
        shadowOf(feedback).receiveResult(Backend.next(), Activity.RESULT_CANCELED, null);
        assertFalse(feedback.loadingDialog.isShowing());
        click(feedback, R.id.submit);
        assertFalse(feedback.loadingDialog.isShowing());
        assertEquals(IndiaLoginActivity.class.getName(), Backend.next().getComponent().getClassName());
        // The refused submits and the trip to login leave the server with no feedback stored.
        assertEquals(0, server.feedback.size());
    }
}
