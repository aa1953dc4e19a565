/*
 * Application subclass that publishes itself through a static instance when created and hands out
 * one shared Volley request queue.
 */
package com.elrania.imagesnquotes.app;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import lib.toolkit.common.app.BaseApplication;

public class AppController extends BaseApplication {

    public static final String TAG = AppController.class
            .getSimpleName();

    public RequestQueue requestQueue;

    public static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

    }

    /**
     * Built on first call from the application context, so it holds no activity; later calls
     * return the same queue.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }
}
