/*
 * One shared, stateless INSTANCE; run has no effect, whatever caller runs it.
 */
package com.gallery.app.callbacks;

/**
 * Runs after the exit ad on leaving the image screen, before the screen closes in
 * super.onBackPressed(); nothing is left to do.
 */
public class ImageBackListener implements Runnable {

    public static final ImageBackListener INSTANCE = new ImageBackListener();

    @Override
    public void run() {
    }
}
