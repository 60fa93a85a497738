/*
 * Drives ImageDetail under Robolectric on a fresh 7 by 5 PNG, written to a temporary folder and
 * passed as the "ImgUrl" extra. Each test starts the activity through start(), clicks one of its
 * buttons, then checks the file, the static deleted flag, the latest toast, whether the activity
 * is finishing, or the intent it sent. The delete tests share one path: askToDelete opens the
 * dialog and checks its title, then answer clicks a button and runs the main looper. The share
 * tests use chosen to unwrap the chooser intent.
 */
package com.velvodor.men.fourteenaug.photosuit.editor.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.velvodor.men.fourteenaug.photosuit.editor.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File picture;

    @Before
    public void setUp() throws Exception {
        // The flag is static, so it is reset here; otherwise a true value left by the delete test
        // would break the assertFalse in the missing-file test.
        ImageDetail.deleted = false;
        picture = folder.newFile("frame.png");
        // Width 7 and height 5 differ, so a swapped width and height fails the assertions in
        // showsThePictureFromTheExtra.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", picture);
    }

    private ImageDetail start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetail.class)
                .putExtra("ImgUrl", picture.getPath());
        return Robolectric.buildActivity(ImageDetail.class, intent).setup().get();
    }

    @Test
    public void showsThePictureFromTheExtra() {
        ImageView image = start().findViewById(R.id.mainImageView);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(7, bitmap.getWidth());
        assertEquals(5, bitmap.getHeight());
    }

    private AlertDialog askToDelete(ImageDetail activity) {
        activity.findViewById(R.id.delete3).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove Option!", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click queued, such as a toast or finish(),
        // before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteYesRemovesTheFileAndFinishes() {
        ImageDetail activity = start();
        answer(askToDelete(activity), AlertDialog.BUTTON_POSITIVE);
        assertFalse(picture.exists());
        assertTrue(ImageDetail.deleted);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteOfAMissingFileShowsErrorAndStays() {
        ImageDetail activity = start();
        AlertDialog dialog = askToDelete(activity);
        // The file is removed after the dialog is open but before Yes is pressed, so the delete
        // runs on a file that is already gone.
        assertTrue(picture.delete());
        answer(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertFalse(ImageDetail.deleted);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteCancelKeepsTheFile() {
        ImageDetail activity = start();
        answer(askToDelete(activity), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(picture.exists());
        assertFalse(activity.isFinishing());
    }

    private Intent chosen(ImageDetail activity, int button) {
        activity.findViewById(button).performClick();
        // The activity is expected to start a chooser whose EXTRA_INTENT holds the real
        // ACTION_SEND intent; the helper returns that inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        return inner;
    }

    @Test
    public void mailSendsThePictureFile() {
        Intent mail = chosen(start(), R.id.mail3);
        assertEquals("image/JPEG", mail.getType());
        assertEquals(Uri.fromFile(picture), mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        ImageDetail activity = start();
        Intent share = chosen(activity, R.id.share3);
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(activity.getString(R.string.app_name)));
        // The text must begin with the app name and end with the store link built from this
        // package name.
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void bannerSlotShowsOnlyWithANetwork() {
        assertEquals(View.VISIBLE, start().findViewById(R.id.AddRelativeLayout).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before a second start() shows that the banner slot is hidden
        // when no network exists at creation time.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start().findViewById(R.id.AddRelativeLayout).getVisibility());
    }
}
