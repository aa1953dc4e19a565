/*
 * run has no effect; INSTANCE is the single shared, stateless object every caller gets.
 */
package com.gallery.app.callbacks;

/**
 * Runs after the exit step of the quotes screen's back.
 */
public class QuotesBackListener implements Runnable {

    public static final QuotesBackListener INSTANCE = new QuotesBackListener();

    @Override
    public void run() {
        // nothing more: the screen closes after this in QuotesActivity.onBackPressed()
    }
}
