/*
 * Stateless, so the single INSTANCE can be handed to every caller that needs this Runnable.
 */
package com.gallery.app.callbacks;

/**
 * Runs after the exit ad on leaving the gif screen, before the screen closes in
 * super.onBackPressed(); nothing is left to do.
 */
public class GifBackListener implements Runnable {

    public static final GifBackListener INSTANCE = new GifBackListener();

    @Override
    public void run() {
    }
}
