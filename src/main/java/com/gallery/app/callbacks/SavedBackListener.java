package com.gallery.app.callbacks;

/**
 * Runs after the exit ad on leaving the saved-items screen; the screen already closed in
 * super.onBackPressed(), so nothing is left to do.
 */
public class SavedBackListener implements Runnable {

    public static final SavedBackListener INSTANCE = new SavedBackListener();

    @Override
    public void run() {
    }
}
