/*
 * Static helpers for the card screens. processCard renders a view to a bitmap, and saveImage
 * writes it as a PNG to the app's external pictures folder and asks the media scanner to index it.
 * shareImage writes to one fixed cache file and hands a FileProvider content URI to a chooser.
 * Both go through write, which turns an IOException into an unchecked IllegalStateException.
 * showDialog posts its navigation to the UI thread, so a background callback may call it.
 */
package com.elrania.imagesnquotes.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.FileProvider;
import androidx.navigation.NavController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ui.utils.BitmapUtils;

/**
 * Saves, shares and animates the cards and pages the screens show.
 */
public class CardViewHelper {

    /**
     * Must equal the authority the FileProvider is declared with, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static final String AUTHORITY = "com.elrania.imagesnquotes.provider";

    public static void animateView(Context context, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }

    /** Saves the card as it is drawn now to the gallery. */
    public static File processCard(Context context, View card) {
        return saveImage(context, BitmapUtils.getInstance().getBitMap(card));
    }

    /** Writes the image to the app's pictures folder and tells the gallery about it. */
    public static File saveImage(Context context, Bitmap bitmap) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name carries the current millisecond, so two saves in the same millisecond share a
        // name and the later one overwrites the earlier.
        File file = new File(folder, "card_" + System.currentTimeMillis() + ".png");
        write(bitmap, file);
        MediaScannerConnection.scanFile(context, new String[] {file.getPath()}, null, null);
        return file;
    }

    /** Sends the image to another app through the file provider. */
    public static void shareImage(Context context, Bitmap bitmap) {
        // A fixed name, so each share overwrites the file the previous share left.
        File file = new File(context.getExternalCacheDir(), "share.png");
        write(bitmap, file);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the receiving app read access to this one URI through the intent.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(share, "Share");
        // NEW_TASK lets a context that is not an activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Shows the dialog destination with the given title and description. */
    public static void showDialog(NavController navController, int destinationId, Activity activity,
            String title, String description) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        // navigate must run on the main thread; args are built beforehand, so the posted lambda
        // only reads finished values.
        activity.runOnUiThread(() -> navController.navigate(destinationId, args));
    }

    private static void write(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // An unchecked wrap: callers declare nothing, but a failed write stops saveImage
            // before the scan, or shareImage before the intent is sent.
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
