/*
 * Static helpers that start screens and other apps, set up a toolbar, load text through the app's
 * Volley queue and share downloaded files. fetchQuotes stores the quotes text and its arrival time
 * as "HH:mm" in preferences, the form isTimeEqual compares. shareFile relies on copyFile to place
 * the shared copy in the external cache dir before wrapping it in a FileProvider content uri.
 */
package com.toolkit.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.android.volley.toolbox.StringRequest;
import com.elrania.imagesnquotes.app.AppController;
import com.gallery.app.network.ResponseListener;
import com.gallery.app.prefs.PrefsHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: opening screens and links, the toolbar, and fetching lists.
 */
public class AppUtils {

    /** The form of the time a quotes list was fetched ("qtscurrent_time"). */
    private static final String TIME_FORMAT = "HH:mm";

    public static void openActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without this flag, starting an activity from a context that is not an activity throws;
        // with it, openUrl works from any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the app's page in the store app, or on the store's web site where there is none. */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme reaches an installed store app. When none handles it,
            // startActivity throws ActivityNotFoundException and the web page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** Makes the toolbar the screen's action bar, with the title and, if asked, the up arrow. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title,
            boolean showBack) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            // A tap on this arrow reaches onSupportNavigateUp, which BaseActivity turns into back.
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    /**
     * Fetches the text at url through the app's Volley queue and hands it to the listener. The
     * kind counts as MainActivity.lastSelected does (0 gif, 1 image, 2 quotes): a quotes text is
     * cached in "quotesdatakey" with the time it came in "qtscurrent_time", for QuotesActivity.
     */
    public static void fetchQuotes(final Context context, String url, final int kind,
            final ResponseListener listener) {
        StringRequest request = new StringRequest(url, response -> {
            // Only the quotes kind (2) is cached; gif and image text go straight to the listener.
            if (kind == 2) {
                PrefsHelper prefs = new PrefsHelper(context);
                prefs.editor.putString("quotesdatakey", response);
                // Minute precision, e.g. "14:05", the form isTimeEqual parses.
                prefs.editor.putString("qtscurrent_time",
                        new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date()));
                // commit writes synchronously, so the text and its time are stored before
                // onSuccess runs.
                prefs.editor.commit();
            }
            listener.onSuccess(response);
        }, listener::onError);
        // Volley delivers the response or the error to these callbacks on the main thread.
        AppController.instance.getRequestQueue().add(request);
    }

    /** Whether two "HH:mm" times are the same minute; a missing or malformed time equals none. */
    public static boolean isTimeEqual(String time, String other) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.US);
        try {
            // Both strings parse to the same day, so only hour and minute decide: "14:05" equals
            // "14:05" but not "14:06". Text after the minutes is ignored, so "14:05:59" equals
            // "14:05".
            return format.parse(time).equals(format.parse(other));
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Copies a file over whatever is at the destination, and returns the destination. */
    public static File copyFile(File source, File destination) throws IOException {
        // FileOutputStream empties an existing destination first. try-with-resources closes both
        // streams even when a read or write throws, and the exception then propagates.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the source, which ends the loop; each pass writes only
            // the n bytes read, at most 8192.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return destination;
    }

    /**
     * Shares a downloaded gif or image through the FileProvider, as a copy under the given name in
     * the external cache dir: to the app with the given package, or through a chooser if null.
     */
    public static void shareFile(Context context, File file, String name, String packageName) {
        try {
            File copy = copyFile(file, new File(context.getExternalCacheDir(), name));
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared in the manifest. The read grant lets the receiving app open
            // the copy.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                            context.getPackageName() + ".provider", copy))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (packageName == null) {
                context.startActivity(Intent.createChooser(intent, "Share"));
            } else {
                // setPackage sends to that app only; if it is not installed, startActivity throws
                // ActivityNotFoundException, which becomes the toast below.
                context.startActivity(intent.setPackage(packageName));
            }
        } catch (IOException e) {
            // A failed copy is only logged; nothing is shared.
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "App not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
