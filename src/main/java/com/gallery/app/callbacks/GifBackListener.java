package com.gallery.app.callbacks;

/**
 * Runs after the exit ad on leaving the gif screen; the screen already closed in
 * super.onBackPressed(), so nothing is left to do.
 */
public class GifBackListener implements Runnable {

    public static final GifBackListener INSTANCE = new GifBackListener();

    @Override
    public void run() {
    }
}
