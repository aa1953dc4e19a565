/*
 * One helper that shares an image content uri through the system chooser.
 */
package lib.toolkit.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers of the quotes screens. The toolbar is set up with com.toolkit.common.AppUtils.setupToolbar.
 */
public class ActivityUtils {

    /** Offers the image at the content uri to the apps that take one. */
    public static void shareUri(Activity activity, Uri uri) {
        // The read grant lets whichever app is chosen open the uri, which must be a content uri
        // this app can grant.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
