/*
 * A pair of callbacks for fetch callers: success gets the response body as text, and failure gets
 * the VolleyError.
 */
package com.gallery.app.network;

import com.android.volley.VolleyError;

/**
 * Receives the outcome of a fetch (AppUtils.fetchQuotes): the body, or the network error.
 */
public interface ResponseListener {

    void onSuccess(String response);

    void onError(VolleyError error);
}
