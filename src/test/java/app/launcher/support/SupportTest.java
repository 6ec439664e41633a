/*
 * Exercises the launcher's support helpers under Robolectric: the PermissionManager request and
 * rationale flow, the connectivity check, bitmap sampling and EXIF rotation, zip extraction, and
 * the colour palette. The permission tests drive the shared manager through the activity shadow.
 * The shadow records each request, answer() sends a grant code back the way an activity callback
 * would, and each final outcome is appended to results. The expected list therefore fixes both the
 * outcomes and how many rounds end. Grant codes follow the platform values: 0 for granted, -1 for
 * denied.
 */
package app.launcher.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private static final String AUDIO = "android.permission.RECORD_AUDIO";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Holds one entry per finished request; JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<Boolean> results = new ArrayList<>();
    /**
     * A plain AppCompatActivity host; the manager only needs an activity to ask through and to
     * show its dialogs on.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private void request(boolean rationale, PermissionManager.Permission permission) {
        // getInstance returns one shared manager, so each call resets its permissions, rationale
        // flag and callbacks before asking.
        PermissionManager.getInstance().setPermissions(new ArrayList<>(Arrays.asList(permission)))
                .setRationale(rationale)
                .setRationaleCallback(callback -> PermissionManager.showRationaleDialog(activity, callback))
                .setResultCallback(results::add)
                .request(activity);
    }

    // Forwards the system's answer to the last request, as the activity's callback would.
    private void answer(int grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Fails the test if anything other than RECORD_AUDIO alone was asked for.
        assertArrayEquals(new String[]{AUDIO}, asked.requestedPermissions);
        PermissionManager.onRequestPermissionsResult(activity, asked.requestCode, asked.requestedPermissions, new int[]{grant});
    }

    private void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idles so that the button's handler, and any request it starts, have run before the next
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permissionsHeldOrAskedReportTheirResult() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        request(false, PermissionManager.Permission.CAMERA);
        // Already granted: the result comes back true without the system being asked.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        request(false, PermissionManager.Permission.RECORD_AUDIO);
        answer(0);
        request(false, PermissionManager.Permission.RECORD_AUDIO);
        // Denied with no rationale wanted, so false is reported at once.
        answer(-1);
        // Wanted a rationale, but with no rationale to show the denied permission is asked again at once.
        request(true, PermissionManager.Permission.RECORD_AUDIO);
        answer(-1);
        // The repeated ask is granted, which ends the round with one result for the two answers.
        answer(0);
        assertEquals(Arrays.asList(true, true, false, true), results);
    }

    @Test
    public void oneDeniedOfTwoAskedReportsFalse() {
        String[] asked = {"android.permission.CAMERA", AUDIO};
        for (int[] grants : new int[][]{{0, -1}, {0, 0}}) {
            PermissionManager.getInstance().setPermissions(new ArrayList<>(Arrays.asList(
                    PermissionManager.Permission.CAMERA, PermissionManager.Permission.RECORD_AUDIO)))
                    .setResultCallback(results::add).request(activity);
            // If any entry is denied the round reports false; only all granted gives true.
            PermissionManager.onRequestPermissionsResult(activity, 100, asked, grants);
        }
        assertEquals(Arrays.asList(false, true), results);
    }

    @Test
    public void rationaleDialogDecidesOneMoreRound() {
        // Makes the platform say a rationale should be shown, so a denial opens the rationale
        // dialog instead of asking again at once.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        request(true, PermissionManager.Permission.RECORD_AUDIO);
        answer(-1);
        // Positive asks once more, and the grant that follows gives true.
        click(DialogInterface.BUTTON_POSITIVE);
        answer(0);
        request(true, PermissionManager.Permission.RECORD_AUDIO);
        answer(-1);
        // Negative ends the round with false and makes no further request.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(true, false), results);
    }

    @Test
    public void settingsDialogOpensTheAppDetails() {
        PermissionManager.showSettingsDialog(activity);
        // Positive opens the system app details screen for this package.
        click(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityChecker checker = ConnectivityChecker.getInstance(context);
        // Robolectric starts with a connected active network.
        assertTrue(checker.isOnline(context));
        shadowOf(manager).setActiveNetworkInfo(null);
        // isOnline reads the active network on each call, so the checker made earlier sees the
        // change.
        assertFalse(checker.isOnline(context));
    }

    @Test
    public void bitmapIsSampledAndTurnedByExif() throws Exception {
        File photo = tmp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 400 by 200 JPEG gives known dimensions for the sampling math.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        // Orientation 6 is the EXIF quarter turn, which makes rotateByExif swap width and height.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // 400x200 for 100x100 halves once: a second halving would leave 50 rows.
        Bitmap sampled = BitmapUtils.decodeSampledBitmap(photo, 100, 100);
        assertEquals(200, sampled.getWidth());
        assertEquals(100, sampled.getHeight());
        // A tall target is met by the rows: a second halving would leave 50 of the 100 asked
        assertEquals(100, BitmapUtils.decodeSampledBitmap(photo, 50, 100).getHeight());
        Bitmap turned = BitmapUtils.rotateByExif(photo, sampled);
        assertEquals(100, turned.getWidth());
        assertEquals(200, turned.getHeight());
        // A file that does not exist decodes to null rather than throwing.
        assertNull(BitmapUtils.decodeSampledBitmap(new File(tmp.getRoot(), "none.jpg"), 100, 100));
    }

    @Test
    public void zipExtractsAndStopsAtAnEntryOutsideItsFolder() throws Exception {
        File zip = tmp.newFile("themes.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("theme/"));
            out.putNextEntry(new ZipEntry("theme/a.txt"));
            out.write("abc".getBytes());
            // No entry of its own for the folder
            out.putNextEntry(new ZipEntry("sub/c.txt"));
            out.write("c".getBytes());
            // This path climbs above the destination, and extraction throws when it reaches it.
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.write("x".getBytes());
            out.putNextEntry(new ZipEntry("theme/b.txt"));
            out.write("b".getBytes());
        }
        File dest = new File(tmp.getRoot(), "out");
        // The destination is passed with a trailing separator.
        assertThrows(Exception.class, new ZipExtractor(zip.getPath(), dest.getPath() + File.separator)::extract);
        assertEquals("abc", new String(Files.readAllBytes(new File(dest, "theme/a.txt").toPath())));
        // sub is created so that c.txt can be written into it.
        assertEquals("c", new String(Files.readAllBytes(new File(dest, "sub/c.txt").toPath())));
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
        // Entries after the bad one are not written, while those written before it stay on disk.
        assertFalse(new File(dest, "theme/b.txt").exists());
    }

    @Test
    public void paletteHasItsColoursInOrder() {
        ArrayList colors = ColorPalette.createPalette();
        // The size and six sample positions pin the palette's layout: the second entry shows hues
        // advancing 20 degrees at full saturation and value, and black and white sit near the end.
        assertEquals(125, colors.size());
        assertEquals(Color.RED, colors.get(0));
        assertEquals(Color.HSVToColor(new float[]{20, 1, 1}), colors.get(1));
        assertEquals(Color.HSVToColor(new float[]{0, 0.25f, 1}), colors.get(19));
        assertEquals(Color.HSVToColor(new float[]{0, 1, 0.5f}), colors.get(76));
        assertEquals(Color.BLACK, colors.get(114));
        assertEquals(Color.WHITE, colors.get(124));
    }
}
