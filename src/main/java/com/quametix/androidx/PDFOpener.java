/*
 * Shows one PDF chosen by a string extra: onCreate compares the "pdfFileName" extra against fixed
 * titles, and the matching block sets the remote url and a local file name (MY_PDF) before
 * starting downloadPdf. The download runs in an AsyncTask that skips the network when a file of
 * that name already sits in app-private storage; otherwise it streams the bytes into that file and
 * feeds a SeekBar with percentage progress. When the task finishes, a card appears; tapping it
 * shows a loaded interstitial ad first if there is one, then hands the file to PDFView in openPdf.
 * A boolean read from shared preferences picks both the activity theme and the PDF night
 * rendering, and menu actions re-render the same file dark or light or delete it. url, MY_PDF,
 * pdfView, txtView and seekBar are shared fields, so a block must assign them before the
 * download's callbacks read them.
 */
package com.quametix.androidx;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Holds per-screen state in fields instead of passing it along. The onCreate block writes url and
 * MY_PDF, and the background download, the menu and the permission callback read them later. The
 * view fields are bound by that same block before any callback touches them.
 */
public class PDFOpener extends AppCompatActivity {
    private final String TAG = PDFOpener.class.getSimpleName();
    /**
     * Name of the file under the app's private files directory. It doubles as the cache key
     * checked in downloadPdf, and the menu actions and the permission callback reuse it to find or
     * refetch the same document. It stays null when no block in onCreate matches.
     */
    private String MY_PDF;
    /**
     * Title received in the "pdfFileName" extra. It selects the block in onCreate and becomes the
     * action bar title once the PDF is displayed.
     */
    private String itemName;
    private PDFView pdfView;
    /**
     * Assigned only in initSeekBar, so it is null until a block in onCreate has run. The download
     * task, openPdf and the menu handlers all dereference it.
     */
    private SeekBar seekBar;
    /**
     * Label that follows the seek bar thumb and shows the percentage. The progress listener moves
     * it and rewrites its text on every update.
     */
    private TextView txtView;
    /**
     * Remote address read on the background thread inside downloadPdf, so it must hold the block's
     * value before downloadPdf is called.
     */
    private String url;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult acts only on results
     * that carry this value.
     */
    private int STORAGE_PERMISSION_CODE = 1;
    /**
     * Null until the load callback delivers an ad, and set back to null once an ad has been shown
     * or has failed to show. A non-null value therefore means an ad is ready for the card click.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Sets up the theme, banner and permission, then picks the document by comparing the extra
     * against a series of independent if blocks. Every title compared is distinct, so at most one
     * block runs. A block sets url and MY_PDF, binds the views, installs the progress listener and
     * starts the download. The interstitial load at the end runs whether or not any block matched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Dark theme
        if (loadState()){
            // The stored preference decides the theme. setTheme has to run before setContentView
            // below, because the theme is read when the layout is inflated; a later call would
            // leave the inflated views with the old styling.
            AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_YES);
            setTheme(R.style.darkTheme);

        }else {
            AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_NO);
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_p_d_f_opener);

        // Starts the ads SDK. The completion callback is empty, so nothing here waits for
        // initialization before the banner request and the interstitial load that follow.
        MobileAds.initialize( this, initializationStatus -> {});

        mAdView = findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built once here with default settings and does not depend on which
        // PDF is chosen below.
        mAdView.loadAd( adRequest );

        // Asks for the storage permission only when it is not yet granted. The request is
        // asynchronous, so onCreate keeps going and starts the download below before the user
        // answers. On a grant, onRequestPermissionsResult calls downloadPdf again with MY_PDF.
        if (ContextCompat.checkSelfPermission( PDFOpener.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Depending on the rationale check inside, this either shows an explanation dialog
            // first or opens the system prompt at once.
            requestStoragePermission();
        }

        //get intent
        itemName =getIntent().getStringExtra( "pdfFileName" );
        //PDF VIWER
        //Class - 10 th SOLUTION
        //SCIENCE
        if (itemName.equals("Chapter 1 Chemical Reactions And Equations")){
            // First of the solution titles, matched by exact string equality against itemName. Any
            // change in the sender's spelling, spacing or punctuation makes no block match, and
            // nothing is downloaded. Every block after this one follows the same steps with its
            // own url, file name and title.
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%201%20Chemical%20Reactions%20And%20Equations.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            // Both views are looked up before initSeekBar, because the listener it installs writes
            // to txtView, and before downloadPdf, whose progress updates reach that listener.
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            // The file name is the cache key: if a file with this name already exists, downloadPdf
            // returns without any network access. Changing url alone therefore does not refresh a
            // copy that is already downloaded, unless the name also changes or the file is
            // deleted.
            MY_PDF = "SolCl10SCh1";
            initSeekBar();
            // Starts the background download and returns right away. The title set next is shown
            // until the first progress update replaces it with the downloading text.
            downloadPdf(MY_PDF);
            //Set Action Bar Title
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter 2 Acids, Bases and Salts")){
            //Firebase Pdf Link
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%202%20Acids%2C%20Bases%20and%20Salts.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh2";
            initSeekBar();
            downloadPdf(MY_PDF);
            // When the file is already cached the task publishes no progress, so this title stays
            // until onPostExecute replaces it with the finished text.
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 3 Metals and Non-metals")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%203%20Metals%20and%20Non-metals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh3";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 4 Carbon And Its Compounds")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%204%20Carbon%20And%20Its%20Compounds.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh4";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 5 Periodic Classification Of Elements")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%205%20Periodic%20Classification%20Of%20Elements.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh5";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 6 Life Processes")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%206%20Life%20Processes.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh6";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 7 Control and Coordination")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%207%20Control%20and%20Coordination.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh7";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 8 How do Organisms Reproduce?")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%208%20How%20do%20Organisms%20Reproduce.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh8";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 9 Heredity and Evolution")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%209%20Heredity%20and%20Evolution.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh9";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 10 Light – Reflection and Refraction")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%2010%20Light%20%E2%80%93%20Reflection%20and%20Refraction.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh10";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 11 The Human Eye and the Colourful World")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%2011%20The%20Human%20Eye%20and%20the%20Colourful%20World.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh11";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 12 Electricity")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%2012%20Electricity.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh12";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 13 Magnetic Effects of Electric Current")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%2013%20Magnetic%20Effects%20of%20Electric%20Current.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh13";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 14 Sources of Energy")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%2014%20Sources%20of%20Energy.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh14";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 15 Our Environment")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%2015%20Our%20Environment.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh15";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter 16 Sustainable Management of Natural Resources")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/all%20ncert%20sol%2Fclass%2010th%2Fsacience%2FChapter%2016%20Sustainable%20Management%20of%20Natural%20Resources.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh16";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        //NCERT BOOK
        //SCIENCE BOOK
        if (itemName.equals("Chapter:: 1 Chemical Reactions And Equations")){
            // Book chapters use titles with a double-colon prefix, so they never equal the
            // solution titles above, which carry the same chapter names. Their file names also
            // differ from the solution ones, so both cached copies can sit side by side.
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc101.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            // Each book chapter's file name differs from every other block's, so deleting or
            // refetching one entry leaves the others' cached files alone.
            MY_PDF = "SolCl10SCh101";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 2 Acids, Bases and Salts")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc102.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh202";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 3 Metals and Non-metals")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc103.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh303";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 4 Carbon And Its Compounds")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc104.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh404";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 5 Periodic Classification Of Elements")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc105.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh505";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 6 Life Processes")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc106.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh606";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 7 Control and Coordination")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc107.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh707";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 8 How do Organisms Reproduce?")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc108.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh808";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 9 Heredity and Evolution")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc109.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh909";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 10 Light – Reflection and Refraction")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc110.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh10010";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 11 The Human Eye and the Colourful World")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc111.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh11011";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 12 Electricity")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc112.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh12012";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 13 Magnetic Effects of Electric Current")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc113.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh13013";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 14 Sources of Energy")){
            url ="https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc114.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh14014";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 15 Our Environment")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc115.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh15015";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter:: 16 Sustainable Management of Natural Resources")){
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc116.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh16016";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        //Answer
        if (itemName.equals("Answers")){
            // The "Answers" title is a single entry, not a chapter. It gets its own file name, so
            // its cache does not clash with the chapter entries.
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ncert%20books%2Fclass%2010%2Fscience%2Fjesc117.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView=findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh16016017";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        //Exampler Books
        //SCIENCE
        if (itemName.equals("Chapter: 1 Chemical Reactions And Equations")) {
            // Titles with a single colon after "Chapter" form another collection. Only the prefix
            // tells them apart from the other collections with the same chapter names, so the
            // sender has to produce it exactly.
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh1018";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter: 2 Acids, Bases and Salts")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh2019";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter: 3 Metals and Non-metals")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh3020";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 4 Carbon And Its Compounds")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER4.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh4021";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 5 Periodic Classification Of Elements")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER5.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh5022";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 6 Life Processes")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER6.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh6023";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter: 7 Control and Coordination")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER7.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh7024";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 8 How do Organisms Reproduce?")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh8025";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 9 Heredity and Evolution")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER9.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh9026";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 10 Light – Reflection and Refraction")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER10.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh10027";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 11 The Human Eye and the Colourful World")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER11.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh11028";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        if (itemName.equals("Chapter: 12 Electricity")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER12.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh12029";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 13 Magnetic Effects of Electric Current")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh13030";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 14 Sources of Energy")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER14.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh14031";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 15 Our Environment")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER15.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh15032";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("Chapter: 16 Sustainable Management of Natural Resources")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FCHAPTER16.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh16033";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        //now sample question book
        if (itemName.equals("SAMPLE QUESTION PAPER-I")) {
            // The sample paper entries are matched by their full uppercase titles and use the same
            // download steps and action bar title as the chapter entries.
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FSAMPLE%20QUESTION%20PAPER-I.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh16034";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }

        if (itemName.equals("SAMPLE QUESTION PAPER-II")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/exampler%20book%2Fclass%2010%2Fscience%2FSAMPLE%20QUESTION%20PAPER-II.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "SolCl10SCh16035";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Solutions" );
        }
        //Exambook
        //SCIENCE Chapter Wise
        if (itemName.equals("Chapter:- 1 Chemical Reactions And Equations")) {
            // The chapter-wise entries use a colon-dash prefix. Here initSeekBar runs before
            // MY_PDF is set, which does no harm because the listener it installs never reads
            // MY_PDF; only downloadPdf, called after the assignment, uses the name.
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh1";
            downloadPdf(MY_PDF);
            // This collection shows a different action bar title while downloading. As in the
            // other blocks, it is overwritten by the progress and completion titles and finally by
            // itemName in openPdf.
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 2 Acids, Bases and Salts")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh2";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 3 Metals and Non-metals")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh3";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }

        if (itemName.equals("Chapter:- 4 Carbon And Its Compounds")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_4.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh4";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 5 Periodic Classification Of Elements")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_5.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh5";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 6 Life Processes")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_6.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh6";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 7 Control and Coordination")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_7.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh7";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 8 How do Organisms Reproduce?")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh8";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 9 Heredity and Evolution")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_9.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh9";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 10 Light – Reflection and Refraction")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_10.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh10";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }

        if (itemName.equals("Chapter:- 11 The Human Eye and the Colourful World")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_11.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh11";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 12 Electricity")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_12.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh12";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 13 Magnetic Effects of Electric Current")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh13";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 14 Sources of Energy")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_14.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh14";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }

        if (itemName.equals("Chapter:- 15 Our Environment")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_15.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh15";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }
        if (itemName.equals("Chapter:- 16 Sustainable Management of Natural Resources")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Exampler%2Fclass%2010th%2Fscience%2Fch_16.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            initSeekBar();
            MY_PDF = "ExCl10SCh16";
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th Exampler Solutions" );
        }

        //Notes
        //SCIENCE
        if (itemName.equals("Chapter-: 1 Chemical Reactions And Equations")) {
            // Notes titles use a dash-colon prefix. Their file names start with a different stem
            // from the solution and book files, so a notes chapter keeps its own cached copy.
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            pdfView=findViewById(R.id.pdfView);
            MY_PDF = "NoCl10Sch1";
            initSeekBar();
            downloadPdf(MY_PDF);
            // Notes show their own action bar title until the download's progress or completion
            // replaces it.
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }

        if (itemName.equals("Chapter-: 2 Acids, Bases and Salts")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch2";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }

        if (itemName.equals("Chapter-: 3 Metals and Non-metals")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch3";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 4 Carbon And Its Compounds")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_4.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch4";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 5 Periodic Classification Of Elements")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_5.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch5";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 6 Life Processes")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_6.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch6";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 7 Control and Coordination")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_7.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch7";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 8 How do Organisms Reproduce?")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch8";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }

        if (itemName.equals("Chapter-: 9 Heredity and Evolution")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_9.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch9";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 10 Light – Reflection and Refraction")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_10.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch10";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 11 The Human Eye and the Colourful World")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_11.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch11";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 12 Electricity")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_12.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch12";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 13 Magnetic Effects of Electric Current")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch13";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 14 Sources of Energy")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_14.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch14";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 15 Our Environment")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_15.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch15";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }
        if (itemName.equals("Chapter-: 16 Sustainable Management of Natural Resources")) {
            url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Notes%2F10%2Fscience%2Fscience_16.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            pdfView = findViewById(R.id.pdfView);
            txtView = findViewById(R.id.textView);
            MY_PDF = "NoCl10Sch16";
            initSeekBar();
            downloadPdf(MY_PDF);
            getSupportActionBar().setTitle( "Class 10th NOTES" );
        }


        // Starts loading the interstitial once per screen. Loading is asynchronous and begins
        // after the download has been started, so a fast download or a cached file can bring up
        // the card before an ad is ready; in that case the click opens the PDF directly.
        loadInterstitialAd();

    }


    /**
     * Requests one interstitial ad and stores it through the callbacks. Nothing retries after a
     * failure, so mInterstitialAd stays null for the rest of this screen and the card click falls
     * back to opening the PDF directly.
     */
    private void loadInterstitialAd(){
        // Load an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callbacks arrive after the request completes, later than this call returns, so the
        // field is written only then and not during onCreate.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, which the card click treats the
                        // same as having no ad.
                        mInterstitialAd = null;
                    }
                });


    }


    /**
     * Reads the stored night-mode flag. The same value styles the activity in onCreate and renders
     * the PDF in openPdf, so the two stay in step as long as the preference does not change in
     * between.
     */
    private Boolean loadState(){
        SharedPreferences sharedPreferences = getSharedPreferences( "ABHOPositive", MODE_PRIVATE );
        // When the flag was never stored, the false default gives the light theme and normal PDF
        // rendering.
        return sharedPreferences.getBoolean( "NightMode", false );
    }
    /**
     * Binds the seek bar and installs a listener that turns progress values into a moving label
     * and status messages. Each onCreate block calls it before downloadPdf, because the task's
     * progress and completion callbacks use the seekBar field.
     */
    private void initSeekBar() {
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a pixel offset along the track, multiplying before dividing so
                // integer division does not drop the fraction early. Example: width 1000, thumb
                // offset 20, max 100 and progress 50 give (1000 - 60) * 50 / 100 = 470.
                int position = ((seekBar.getWidth()-3*seekBar.getThumbOffset())*progress/seekBar.getMax());
                txtView.setText(""+progress);
                // Places the label over the thumb: the bar's own x, plus the offset, plus half the
                // thumb offset. In the example above the label lands at the bar's x + 470 + 10.
                txtView.setX(seekBar.getX()+position+seekBar.getThumbOffset()/2);
                // Every progress change resets the title, so the title set by the onCreate block
                // is replaced as soon as the first chunk arrives.
                getSupportActionBar().setTitle( "Downloading PDF 👍" );

                // A toast appears when the percentage reaches exactly 100. The download's total *
                // 100 / length produces that value on the last chunk when the server reported the
                // full length.
                if(progress==100){
                    Toast.makeText(PDFOpener.this, " PDF Downloaded " ,Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    /**
     * Runs the fetch on an AsyncTask. doInBackground does the I/O and reports whether a complete
     * file is available, onProgressUpdate feeds percentages to the seek bar, and onPostExecute
     * swaps the progress views for the card that opens the PDF. fileName is final so the anonymous
     * task can capture it; the remote address comes from the url field instead.
     */
    private void downloadPdf(final String fileName) {
        new AsyncTask<Void, Integer, Boolean>(){

            @Override
            protected Boolean doInBackground(Void... voids) {
                // Delegates to the private helper below, which returns false on any exception so
                // onPostExecute can tell failure from success.
                return downloadPdf();
            }

            private Boolean downloadPdf() {
                try {

                    // getFileStreamPath resolves the name inside the app's private files
                    // directory, the same place openFileOutput writes to below. This check
                    // therefore sees files written by earlier runs.
                    final File fileStreamPath = getFileStreamPath(fileName);

                    // Already downloaded earlier
                    if(fileStreamPath.exists()){
                        // An existing file counts as success, so no progress is published and
                        // onPostExecute shows the card straight away.
                        return true;

                    }
                    try {
                        if(!(isConnected( PDFOpener.this))){
                            buildDialog( PDFOpener.this).show();
                        }

                        requestStoragePermission();

                        // The output file is created in private mode before the connection is
                        // made. If anything fails from here on, the catch below removes it.
                        FileOutputStream fileOutputStream = openFileOutput(fileName, MODE_PRIVATE);
                        URL u = new URL(url);

                        URLConnection connection = u.openConnection();
                        // The length comes from this connection, while the bytes are read through
                        // openStream, which opens a separate connection to the same URL. The
                        // length is used only to scale progress.
                        int lengthOfFile= connection.getContentLength();
                        InputStream inputStream = new BufferedInputStream(u.openStream());

                        // Copies in 1 KB chunks. read returns -1 at end of stream, which ends the
                        // loop.
                        byte[] buffer = new byte[1024];
                        long total = 0;
                        int count;

                        while ((count = inputStream.read(buffer)) != -1) {
                            total += count;
                            // total is a long, so total * 100 does not overflow an int for large
                            // files. Example: after 524288 bytes of a 2097152-byte file, the
                            // update is 524288 * 100 / 2097152 = 25.
                            publishProgress((int) ((total * 100) / lengthOfFile));
                            fileOutputStream.write(buffer, 0, count);
                        }

                        // The streams are closed only on the success path. Returning true here
                        // tells onPostExecute that the file is complete.
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                        return true;

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A partial file would pass the existence check above on the next open.
                        deleteFile(fileName);
                        return false;
                    }
                } catch (Exception e) {
                    // The outer catch covers failures outside the inner try, such as resolving the
                    // file path, and also reports false.
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                // Runs on the UI thread. setProgress triggers the listener from initSeekBar, which
                // moves the label and updates the title.
                seekBar.setProgress(values[0]);
            }



            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // Runs on the UI thread with the result of doInBackground. On success it hides the
                // progress views and reveals the card. On failure it shows a toast and, when no
                // network is found, the dialog whose button closes the screen.
                super.onPostExecute(aBoolean);
                if(aBoolean) {
                    getSupportActionBar().setTitle( "PDF DOWNLOADED 👍" );

                    // Both progress views are hidden, so after a successful download only the card
                    // and the finished title remain as status.
                    seekBar.setVisibility(View.GONE);
                    txtView.setVisibility(View.GONE);
                    // The card stays hidden until here and is the way to open the PDF after a
                    // download. Its listener captures fileName from downloadPdf.
                    CardView button = findViewById(R.id.card);
                    button.setVisibility(View.VISIBLE);

                    button.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View view) { if (mInterstitialAd != null) {
                            mInterstitialAd.show(PDFOpener.this);
                            // The callback is attached to the ad object that was just shown. The
                            // field is cleared inside it, so a later tap cannot show the same ad a
                            // second time.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    openPdf(fileName);
                                    // The card is hidden once the PDF is open, so it cannot be
                                    // tapped again to reopen the same file.
                                    CardView button = findViewById(R.id.card);
                                    button.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show. The PDF
                                    // opens as if the ad had been dismissed, and the ad is dropped.
                                    Log.d("TAG", "The ad failed to show.");
                                    // Clearing the field first means any later tap takes the
                                    // direct path.
                                    mInterstitialAd = null;
                                    // Reuses the dismissal handler, so a failed ad still ends with
                                    // the PDF open and the card hidden.
                                    onAdDismissedFullScreenContent();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    mInterstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        } else {
                            // No ad loaded, or the ad was already used or failed to load: open the
                            // file directly and hide the card.
                            openPdf(fileName);
                            CardView button = findViewById(R.id.card);
                            button.setVisibility(View.GONE);
                        }

                        }
                    } );


                }else{
                    // A false result comes from either catch in the background helper. The inner
                    // one has already removed the partial file, so opening this entry again starts
                    // a fresh download.
                    Toast.makeText( PDFOpener.this," unable to download pdf",Toast.LENGTH_SHORT ).show();
                    // The dialog appears only when the connectivity check fails, so a server or
                    // write error ends with just the toast.
                    if(!(isConnected( PDFOpener.this))){
                        buildDialog( PDFOpener.this).show();
                    }
                }
            }
        }.execute();
    }

    /**
     * Hands the cached file to PDFView with vertical scrolling, a scroll handle and no page
     * spacing, and renders in night mode when the stored preference says so. Any exception is
     * printed and the screen stays as it is.
     */
    private void openPdf(String fileName) {
        try {
            // Use the fileStreamPath method to obtain an absolute path for the internal storage file.
            getSupportActionBar().setTitle( "Showing PDF 👍" );
            // getFileStreamPath gives the absolute path of the file downloadPdf wrote, so openPdf
            // reads the same copy the cache check found.
            File file = getFileStreamPath(fileName);


            Log.e("file", "file: "  + file.getAbsolutePath());

            // Hides the progress bar and reveals the viewer, which stays hidden until a PDF is
            // opened.
            seekBar.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);
            // Overwrites the title set a few lines up, so the final title is the entry's name from
            // the extra.
            getSupportActionBar().setTitle( itemName);
            //Dark mode add
            pdfView.fromFile(file)
                    .nightMode(loadState())
                    .enableAntialiasing(true)
                    .enableSwipe( true )
                    .swipeHorizontal( false)
                    .scrollHandle( new DefaultScrollHandle( this))
                    .spacing( 0) // in dp
                    .load();

        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Inflates the main menu; its items are handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles three menu items, each working on MY_PDF. One re-renders the file in night mode, one
     * re-renders it without a night mode setting, and one deletes it and leaves the screen. Every
     * case falls through to the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //dark mode
            case R.id.menu_refresh:
                // This item re-renders the current file with nightMode(true), whatever the stored
                // preference says. It also hides the card, so the viewer is shown even if the card
                // had not been tapped yet.
                pdfView=findViewById(R.id.pdfView);
                try {

                    // Use the fileStreamPath method to obtain an absolute path for the internal storage file.
                    File file = getFileStreamPath(MY_PDF);


                    // Logs the resolved path. The view changes that follow mirror openPdf, with
                    // the card also hidden.
                    Log.e("file", "file: "  + file.getAbsolutePath());
                    CardView button = findViewById(R.id.card);
                    button.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);
                    getSupportActionBar().setTitle( itemName);

                    //dark mode
                    pdfView.fromFile(file)
                            .nightMode(true)
                            .enableAntialiasing(true)
                            .enableSwipe( true )
                            .swipeHorizontal( false)
                            .scrollHandle( new DefaultScrollHandle( this))
                            .spacing( 0) // in dp
                            .load();
                    // The toast confirms the switch. It does not change the stored preference, so
                    // the next open follows loadState again.
                    Toast.makeText( this, "Dark mode ON", Toast.LENGTH_SHORT ).show();

                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;
            // Removes the cached file so the next visit to this entry downloads it again, then
            // leaves the screen.
            case R.id.delete:
                pdfView=findViewById(R.id.pdfView);
                // getFilesDir plus the name points at the same file that getFileStreamPath
                // resolved during the download, so this check matches the cache check.
                File f = new File(getFilesDir(),MY_PDF);
                if(f.exists()){

                    deleteFile(MY_PDF);
                    Toast.makeText(getApplicationContext(),"PDF Is Deleted",Toast.LENGTH_SHORT).show();

                    // Navigates back through the superclass and then finishes the activity as
                    // well.
                    super.onBackPressed();
                    finish();
                }else{
                    // No file means the entry was never downloaded or was already deleted. The
                    // connectivity dialog is offered only if the device is offline.
                    Toast.makeText(getApplicationContext(),"PDF not Found",Toast.LENGTH_SHORT).show();
                    if(!(isConnected( PDFOpener.this))){
                        buildDialog( PDFOpener.this).show();
                    }
                }

                break;
            // Renders the file again without calling nightMode, leaving the viewer's default
            // rendering. Like the dark item, it hides the card and the progress bar.
            case R.id.light_mode:
                pdfView=findViewById(R.id.pdfView);
                try {

                    // Use the fileStreamPath method to obtain an absolute path for the internal storage file.
                    File file = getFileStreamPath(MY_PDF);


                    Log.e("file", "file: "  + file.getAbsolutePath());
                    CardView button = findViewById(R.id.card);
                    button.setVisibility(View.GONE);
                    seekBar.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);
                    getSupportActionBar().setTitle( itemName);

                    //light mode
                    pdfView.fromFile(file)
                            .enableAntialiasing(true)
                            .enableSwipe( true )
                            .swipeHorizontal( false)
                            .scrollHandle( new DefaultScrollHandle( this))
                            .spacing( 0) // in dp
                            .load();
                    Toast.makeText( this, "Light mode ON", Toast.LENGTH_SHORT ).show();

                } catch(Exception e) {
                    e.printStackTrace();
                }


                break;
        }

        // Returns the superclass result for every item, including the three handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports a connection only when there is an active network and either the Wi-Fi or the mobile
     * network is connected or connecting. Any other transport type makes it return false, even
     * when the active network is up.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo can return null on devices without that network type, which is why
            // each result is checked before use.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
        }
        return false;
    }

    //Internet Dialog Code
    public AlertDialog.Builder buildDialog(Context c) {

        // Builds the offline dialog but does not show it; callers call show() on the returned
        // builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or Wifi to Download this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Ok closes this activity, which returns to the previous screen.
                finish();
            }
        });


        return builder;
    }





    /**
     * Asks for write access to external storage. When the system says a rationale should be shown,
     * a dialog first explains the need: its ok button makes the request and its cancel button
     * leaves the screen. Otherwise the request goes out directly. In both request paths the answer
     * arrives in onRequestPermissionsResult.
     */
    private void requestStoragePermission(){
        // shouldShowRequestPermissionRationale is true after the user has denied the permission
        // before without choosing not to be asked again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            new AlertDialog.Builder(this)
                    .setTitle("Storage Permission needed")
                    .setMessage("Storage permission is needed for Storing files please grant it")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ActivityCompat.requestPermissions(PDFOpener.this
                                    , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                    ,STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Cancel leaves the screen without requesting, so no result callback
                            // follows.
                            PDFOpener.this.onBackPressed();
                            dialogInterface.dismiss();
                        }
                    })
                    .create()
                    .show();
        }else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},STORAGE_PERMISSION_CODE);
        }
    }
    /**
     * Handles the storage answer for STORAGE_PERMISSION_CODE. A grant restarts downloadPdf with
     * the current MY_PDF; a denial or an empty result leaves the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == STORAGE_PERMISSION_CODE){
            // grantResults is empty when the request was interrupted, so the length check turns
            // that case into a denial.
            if (grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // Fetches the document again using the name set in onCreate. If that file already
                // exists, the task reports success without a network call and shows the card.
                downloadPdf(MY_PDF);
            }else {
                Toast.makeText(this, "Permission DENIED", Toast.LENGTH_SHORT).show();
                // A denial closes the screen through the back action after the toast.
                onBackPressed();
            }
        }

    }
}
