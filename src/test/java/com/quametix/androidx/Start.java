/*
 * After the download loop and again after a tap on the card, prints to standard output the
 * action-bar title, every toast so far, whether the seek bar, card and PDF view are visible, and
 * the first file in the files dir with its size.
 */
package com.quametix.androidx;

import static android.os.Looper.getMainLooper;
import static com.quametix.androidx.PDFOpenerTest.shows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import storage.StorageServer;

/**
 * Starts PDFOpener the way the app does, under Robolectric (its host here), for the title in the
 * system property "title", with the storage stand-in serving the folder in "objects"; the storage
 * permission is granted as by a user who allowed it earlier. Not a test: the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both system properties must be set on the JVM; without "objects", new File throws
        // NullPointerException.
        HttpServer server = StorageServer.start(new File(System.getProperty("objects")));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, PDFOpener.class).putExtra("pdfFileName", System.getProperty("title"));
        PDFOpener activity = Robolectric.buildActivity(PDFOpener.class, intent).setup().get();
        // At most 6000 rounds of 10 ms, about a minute, ending early on the card or on the failure
        // toast; unlike waitFor in the tests, a timeout just goes on to the report.
        for (int i = 0; i < 6000 && !shows(activity, R.id.card) && !ShadowToast.showedToast(" unable to download pdf"); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        report("after the download", activity);
        // Clicked even after a failed download, since performClick reaches the listener whatever
        // the card's visibility.
        activity.findViewById(R.id.card).performClick();
        shadowOf(getMainLooper()).idle();
        report("after tapping the card", activity);
        server.stop(0);
    }

    private static List<String> toasts(Application app) {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app).getShownToasts()) {
            // The toast's text is held in a private field of its shadow and is read by reflection.
            texts.add(ReflectionHelpers.<String>getField(shadowOf(toast), "text"));
        }
        return texts;
    }

    private static void report(String when, PDFOpener activity) {
        File[] files = activity.getFilesDir().listFiles();
        // Only the first entry is reported, and listFiles gives no order, so with several files
        // the one shown may vary.
        File saved = files.length > 0 ? files[0] : null;
        System.out.println(when + ":");
        System.out.println("  title: " + activity.getSupportActionBar().getTitle());
        System.out.println("  toasts: " + toasts(activity.getApplication()));
        System.out.println("  shows: seek bar " + shows(activity, R.id.seekBar) + ", card " + shows(activity, R.id.card)
                + ", PDF view " + shows(activity, R.id.pdfView));
        System.out.println("  saved file: " + (saved == null ? "none" : saved.getName() + ", " + saved.length() + " bytes"));
    }
}
