/*
 * A Runnable wrapper, so closing the app can be posted or scheduled instead of done at once; the
 * activity is held until run.
 */
package lib.quotes.core.runnables;

import android.app.Activity;

/**
 * Closes the app from the exit screen: the activity and every activity below it finish.
 */
public class ExitRunnable implements Runnable {

    private final Activity activity;

    public ExitRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finishAffinity();
    }
}
