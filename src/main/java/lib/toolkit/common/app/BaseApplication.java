package lib.toolkit.common.app;

import android.app.Application;

/**
 * The application class that the app's own application extends.
 */
public class BaseApplication extends Application {
}
