/*
 * Draws a view into a new ARGB_8888 bitmap; the single instance keeps no state.
 */
package ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Renders views to bitmaps, for saving and sharing what a screen shows.
 */
public class BitmapUtils {

    private static final BitmapUtils INSTANCE = new BitmapUtils();

    public static BitmapUtils getInstance() {
        return INSTANCE;
    }

    /** The view as it is drawn now, at its laid-out size. */
    public Bitmap getBitMap(View view) {
        // createBitmap rejects zero sizes, so a view not yet laid out gives a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1),
                Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
