package com.gallery.app.callbacks;

/**
 * Runs after the exit ad on leaving the image screen; the screen already closed in
 * super.onBackPressed(), so nothing is left to do.
 */
public class ImageBackListener implements Runnable {

    public static final ImageBackListener INSTANCE = new ImageBackListener();

    @Override
    public void run() {
    }
}
