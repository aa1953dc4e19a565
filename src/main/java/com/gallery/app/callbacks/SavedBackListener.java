package com.gallery.app.callbacks;

/**
 * Runs after the exit ad on leaving the saved-items screen, before the screen closes in
 * super.onBackPressed(); nothing is left to do.
 */
public class SavedBackListener implements Runnable {

    public static final SavedBackListener INSTANCE = new SavedBackListener();

    @Override
    public void run() {
    }
}
