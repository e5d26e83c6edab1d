/*
 * Drives PDFOpener under Robolectric against a local HTTP storage server that is started before
 * each test and serves a fresh temporary folder. Each test first sets up its state with helpers:
 * the object the server holds (store), a file already saved under SAVED (saved), or no active
 * network (offline). It then builds the activity with the TITLE extra and pumps the main looper
 * through waitFor until the background download or the renderer has answered. The outputs checked
 * are toasts, dialogs, view visibility, the action-bar title, the saved file's bytes and PDFView's
 * nightMode field.
 */
package com.quametix.androidx;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import storage.StorageServer;

@RunWith(RobolectricTestRunner.class)
public class PDFOpenerTest {
    /**
     * Sent as the pdfFileName extra; the tests expect PDFOpener to turn this title into the saved
     * file name SAVED and the storage object OBJECT.
     */
    private static final String TITLE = "Chapter-: 1 Chemical Reactions And Equations";
    private static final String SAVED = "NoCl10Sch1";
    /**
     * Path under the served folder: the server maps /v0/b/<bucket>/o/<object> to
     * <bucket>/<object>, so the first segment here is the bucket and the rest is the object name.
     */
    private static final String OBJECT = "YOUR_PROJECT_ID.appspot.com/Notes/10/science/science_1.pdf";
    /**
     * Compared byte for byte with what PDFOpener saves. It is never rendered, because opening any
     * file fails without pdfium's native code.
     */
    private static final byte[] PDF = "%PDF-1.4\n% stored object\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    /**
     * A new folder for each test, so an object stored by one test is never served in another.
     */
    @Rule
    public TemporaryFolder objects = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startStorage() throws Exception {
        // Each start also points https requests for the storage host at this server's new port,
        // replacing the previous test's port.
        server = StorageServer.start(objects.getRoot());
        // Granted up front so the permission flow stays out of the way; only the permission test
        // denies it, to see the request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopStorage() {
        // Delay 0 closes the listener at once, without waiting for exchanges that are still open.
        server.stop(0);
    }

    /**
     * Without this call, every download of OBJECT gets a 404 from the server; mkdirs creates the
     * bucket and folder path first.
     */
    private void store() throws Exception {
        File object = new File(objects.getRoot(), OBJECT);
        object.getParentFile().mkdirs();
        Files.write(object.toPath(), PDF);
    }

    /**
     * Leaves a file named SAVED in the app's files dir, as a finished download does, so the
     * activity treats the title as already saved.
     */
    private void saved(String content) throws Exception {
        Files.write(app.getFileStreamPath(SAVED).toPath(), content.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Null active network info is read as offline by InterstitialAd.load and, per these tests, by
     * PDFOpener.
     */
    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), PDFOpener.class).putExtra("pdfFileName", TITLE);
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the activity is on screen
     * while its download may still be running.
     */
    private static PDFOpener open() {
        return Robolectric.buildActivity(PDFOpener.class, intent()).setup().get();
    }

    /** Lets the main looper run until the download task or the PDF renderer has answered. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of idling plus a 10 ms sleep, about ten seconds. The sleep gives the
        // download thread and the server's pool time to work, and the idle delivers what they post
        // to the main thread.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold when the rounds run out.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Package-private because Start uses it as well.
     */
    static boolean shows(PDFOpener activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String title(PDFOpener activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    private static boolean nightMode(PDFOpener activity) {
        // Reads PDFView's private field nightMode by reflection; it is the state that the
        // dark-mode and light-mode menus are expected to set.
        return ReflectionHelpers.getField(activity.findViewById(R.id.pdfView), "nightMode");
    }

    private static void select(PDFOpener activity, int id) {
        // The menu sits on the appcompat action bar's Toolbar; calling onOptionsItemSelected
        // directly bypasses any menu UI.
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem item = bar.getMenu().findItem(id);
        activity.onOptionsItemSelected(item);
    }

    private static AlertDialog noInternetDialog() {
        // Takes the latest dialog shown anywhere; the title check makes this fail if that dialog
        // is a different one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /** The PDF view got the saved file: without pdfium's native code, opening it is what fails. */
    private static void assertRendererOpenedFile() throws InterruptedException {
        waitFor(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty());
        // The first entry logged under the PDFView tag must be the native-load failure; reaching
        // it shows that PDFView was handed the file.
        assertTrue(ShadowLog.getLogsForTag("PDFView").get(0).throwable instanceof UnsatisfiedLinkError);
    }

    @Test
    public void titleDownloadsFromStorage() throws Exception {
        store();
        ActivityController<PDFOpener> controller = Robolectric.buildActivity(PDFOpener.class, intent()).create();
        PDFOpener activity = controller.get();
        // Checked after create() alone, before start and resume; the title changes once the
        // download ends.
        assertEquals("Class 10th NOTES", title(activity));

        controller.start().resume().visible();
        // The card appears only after the download, when the seek bar and its text read 100 and
        // are then hidden.
        waitFor(() -> shows(activity, R.id.card));
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress());
        assertEquals("100", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertTrue(ShadowToast.showedToast(" PDF Downloaded "));
        assertEquals("PDF DOWNLOADED 👍", title(activity));
        assertFalse(shows(activity, R.id.seekBar));
        assertFalse(shows(activity, R.id.textView));
        assertArrayEquals(PDF, Files.readAllBytes(app.getFileStreamPath(SAVED).toPath()));
    }

    @Test
    public void cardShowsAdThenOpensDownloadedPdf() throws Exception {
        store();
        PDFOpener activity = open();
        waitFor(() -> shows(activity, R.id.card));
        // Order of the ad logs: MobileAds.initialize logs first, then AdView.loadAd.
        assertEquals("MobileAds initialized", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals("Banner ad requested", ShadowLog.getLogsForTag("Ads").get(1).msg);

        activity.findViewById(R.id.card).performClick();
        // The PDF stays hidden until the looper runs. InterstitialAd.show reports showed and
        // dismissed through a posted message, and only that opens the PDF.
        assertFalse(shows(activity, R.id.pdfView));
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(activity, R.id.pdfView));
        assertFalse(shows(activity, R.id.card));
        assertEquals(TITLE, title(activity));
        assertFalse(nightMode(activity));
        assertRendererOpenedFile();

        PDFOpener later = open();
        waitFor(() -> shows(later, R.id.card));
        // A second activity loads a fresh ad. Idling 61 minutes of looper clock moves SystemClock
        // past the ad's one-hour lifetime, so show fails and the card must still open the PDF.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(61));
        later.findViewById(R.id.card).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(later, R.id.pdfView));
        assertFalse(shows(later, R.id.card));
    }

    @Test
    public void cardOpensPdfAtOnceWithNoAdInNightMode() throws Exception {
        saved("cached");
        app.getSharedPreferences("ABHOPositive", Context.MODE_PRIVATE).edit().putBoolean("NightMode", true).commit();
        // Offline, the interstitial load fails, so there is no ad to wait for and the tap opens
        // the PDF at once; the saved file spares a download, and the NightMode preference must
        // reach the view.
        offline();
        PDFOpener activity = open();
        waitFor(() -> shows(activity, R.id.card));

        activity.findViewById(R.id.card).performClick();
        assertTrue(shows(activity, R.id.pdfView));
        assertFalse(shows(activity, R.id.card));
        shadowOf(getMainLooper()).idle();
        assertTrue(nightMode(activity));
    }

    @Test
    public void titleAlreadySavedShowsCardWithoutDownload() throws Exception {
        store();
        saved("cached");
        PDFOpener activity = open();
        waitFor(() -> shows(activity, R.id.card));
        assertEquals("PDF DOWNLOADED 👍", title(activity));
        // The file keeps its "cached" content and no download toast appears, so a saved title
        // skips the server even though it holds the object.
        assertEquals("cached", new String(Files.readAllBytes(app.getFileStreamPath(SAVED).toPath()), StandardCharsets.US_ASCII));
        assertFalse(ShadowToast.showedToast(" PDF Downloaded "));
    }

    @Test
    public void failedDownloadToastsAndOfflineShowsDialog() throws Exception {
        // No store() here, so the server answers 404. That must give the toast but no dialog, no
        // card and no file.
        PDFOpener online = open();
        waitFor(() -> ShadowToast.showedToast(" unable to download pdf"));
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertFalse(shows(online, R.id.card));
        assertFalse(app.getFileStreamPath(SAVED).exists());

        offline();
        PDFOpener activity = open();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        // Offline instead: the No Internet dialog appears, and its positive button finishes the
        // activity once the looper has run.
        noInternetDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkAndLightModeMenusShowSavedPdf() throws Exception {
        saved("cached");
        PDFOpener activity = open();

        // No download is needed. The refresh item is expected to show the saved file in dark mode,
        // hiding the card and the seek bar.
        select(activity, R.id.menu_refresh);
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(activity, R.id.pdfView));
        assertFalse(shows(activity, R.id.card));
        assertFalse(shows(activity, R.id.seekBar));
        assertEquals(TITLE, title(activity));
        assertTrue(nightMode(activity));
        assertEquals("Dark mode ON", ShadowToast.getTextOfLatestToast());
        assertRendererOpenedFile();

        // Switching back turns nightMode off on the same view and replaces the toast.
        select(activity, R.id.light_mode);
        shadowOf(getMainLooper()).idle();
        assertFalse(nightMode(activity));
        assertEquals("Light mode ON", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesSavedPdfSoTheNextOpenDownloads() throws Exception {
        store();
        saved("cached");
        PDFOpener activity = open();
        // Delete removes SAVED, toasts and finishes, so the next activity downloads the object
        // again.
        select(activity, R.id.delete);
        assertFalse(app.getFileStreamPath(SAVED).exists());
        assertEquals("PDF Is Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        PDFOpener again = open();
        waitFor(() -> shows(again, R.id.card));
        assertArrayEquals(PDF, Files.readAllBytes(app.getFileStreamPath(SAVED).toPath()));

        // The file is removed behind the activity's back while offline. Delete must then toast
        // "PDF not Found", show the No Internet dialog and keep the activity open.
        app.deleteFile(SAVED);
        offline();
        select(again, R.id.delete);
        assertEquals("PDF not Found", ShadowToast.getTextOfLatestToast());
        noInternetDialog();
        assertFalse(again.isFinishing());
    }

    @Test
    public void themeFollowsSavedNightModeFlag() throws Exception {
        saved("cached");
        TypedValue light = new TypedValue();
        open().getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        // AppCompatDelegate's default night mode is process-wide, so each open must set it again
        // from the ABHOPositive preference; isLightTheme resolves non-zero only in the light
        // theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(light.data != 0);

        app.getSharedPreferences("ABHOPositive", Context.MODE_PRIVATE).edit().putBoolean("NightMode", true).commit();
        TypedValue dark = new TypedValue();
        open().getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, dark, true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(0, dark.data);
    }

    /** Answers the last permission request the way the system does. */
    private static void answer(PDFOpener activity, String[] permissions, int... grants) {
        // The framework asks for permissions by starting an activity for result. Answering that
        // intent with the names and grants extras makes the activity deliver
        // onRequestPermissionsResult as the system does, under the code it asked with.
        Intent request = shadowOf(activity).getNextStartedActivity();
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void storagePermissionRequestedAndItsAnswersHandled() throws Exception {
        store();
        saved("cached");
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PDFOpener activity = open();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(permissions, request.requestedPermissions);

        // Request code 2 is not the code asked with (1), so even a denial under it must leave the
        // activity running.
        activity.onRequestPermissionsResult(2, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(activity.isFinishing());
        // SAVED is removed first, so the grant for request 1 must start a fresh download; waitFor
        // watches the file grow to PDF's length.
        app.deleteFile(SAVED);
        answer(activity, permissions, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> app.getFileStreamPath(SAVED).length() == PDF.length);
        assertArrayEquals(PDF, Files.readAllBytes(app.getFileStreamPath(SAVED).toPath()));

        // An empty answer, as the system gives for a cancelled request, counts as a denial.
        answer(activity, new String[0]);
        assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        PDFOpener denied = open();
        answer(denied, permissions, PackageManager.PERMISSION_DENIED);
        assertTrue(denied.isFinishing());

        // With a rationale due, PDFOpener must explain first in a dialog, and that dialog's
        // negative button finishes the activity.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        PDFOpener rationale = open();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Storage Permission needed", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(rationale.isFinishing());
    }
}
