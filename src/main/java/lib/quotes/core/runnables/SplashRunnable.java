/*
 * A Runnable, so the end of the splash can be posted or delayed.
 */
package lib.quotes.core.runnables;

import android.app.Activity;
import android.content.Intent;

import com.elrania.imagesnquotes.ui.HostActivity;

/**
 * Ends the splash: opens the fragment screens' host and finishes the splash activity.
 */
public class SplashRunnable implements Runnable {

    private final Activity activity;

    public SplashRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HostActivity.class));
        // Finishing the splash after starting the host keeps it out of the back stack, so back
        // from the host does not return to it.
        activity.finish();
    }
}
