/*
 * Shows a list of quote strings in a recycler view. The quotes come either from JSON text cached
 * in shared preferences under "quotesdatakey" or from a network fetch. onCreate compares the time
 * stored under "qtscurrent_time" with a fixed time string. When they match and the network is
 * available, the cache is emptied and a fetch starts; otherwise the cache is used if present and
 * fetched if empty. Every path ends in responseListener: onSuccess parses the JSON and attaches
 * the adapter, and onError shows a retry dialog.
 */
package com.elrania.imagesnquotes.activites;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.gallery.app.adapters.QuotesAdapter;
import com.gallery.app.base.BaseActivity;
import com.gallery.app.callbacks.CancelRetryListener;
import com.gallery.app.callbacks.QuotesBackListener;
import com.gallery.app.callbacks.RetryListener;
import com.gallery.app.network.ResponseListener;
import com.gallery.app.prefs.PrefsHelper;
import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;
import com.toolkit.common.ads.AdManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuotesActivity extends BaseActivity {
    public static final int defaultIndex=0;
    public RecyclerView quotesRecycler;
    public LinearLayoutManager layoutManager;
    public Toolbar toolbar;
    /**
     * Raw JSON text, not a parsed list. The empty string means nothing is cached.
     */
    public String savedQuotes;
    public PrefsHelper prefs;
    public QuotesAdapter quotesAdapter;
    public ArrayList<String> quotes;

    @Override
    public void onBackPressed() {
        // AdManager shows the exit dialog first; once it closes, QuotesBackListener runs
        // and the base class handles back.
        AdManager.INSTANCE.showExitDialog(this, () -> {
            QuotesBackListener.INSTANCE.run();
            super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);

        quotesRecycler=findViewById(R.id.quotesRecycler);
        layoutManager =new GridLayoutManager(this,1);
        quotesRecycler.setLayoutManager(layoutManager);

        //setting up toolbar
        toolbar = findViewById(R.id.toolbar);
        AppUtils.setupToolbar(QuotesActivity.this, toolbar, "Love Messages", true);

        initScreen();

        prefs = new PrefsHelper(this);
        String storedTime = prefs.preferences.getString("qtscurrent_time","");

        if(AppUtils.isTimeEqual(storedTime,"16:19") && AppUtils.isNetworkAvailable(this)){

            // Empties the cached text and commits synchronously, so the read just below returns ""
            // and the fetch runs.
            prefs.editor.putString("quotesdatakey", "");
            prefs.editor.commit();

            savedQuotes = prefs.preferences.getString("quotesdatakey","");
            if(savedQuotes.equals("")){

                String quotesUrl="http://www.mediafire.com/file/xq2qyyuqzzfynb6/LoveMessage.txt/file";
                // The value 2 is passed to fetchQuotes unchanged, and the result arrives on
                // responseListener.
                AppUtils.fetchQuotes(this,quotesUrl,2,responseListener);
            }

        }else {
            savedQuotes = prefs.preferences.getString("quotesdatakey","");
            if(savedQuotes.equals("")){

                String quotesUrl="http://www.mediafire.com/file/xq2qyyuqzzfynb6/LoveMessage.txt/file";
                AppUtils.fetchQuotes(this,quotesUrl,2,responseListener);
            }else{
                // A cached string goes through the same parser as a fresh response, so both must
                // share the same JSON shape.
                responseListener.onSuccess(savedQuotes);
            }
        }

    }

    public ResponseListener responseListener = new ResponseListener() {


        @Override
        public void onError(VolleyError error) {
            final QuotesActivity ac = QuotesActivity.this;
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            // The dialog is not cancelable, so the user must pick Retry or cancel. Both listeners
            // receive this activity.
            builder.setMessage("check your internet connection!!")
                    .setCancelable(false)
                    .setNegativeButton("cancel", new CancelRetryListener(ac))
                    .setPositiveButton("Retry", new RetryListener(ac));
            builder.show();
        }

        @Override
        public void onSuccess(String response) {
            try {
                // A fresh list is built on each call, so a later response replaces the shown
                // quotes rather than adding to them.
                quotes = new ArrayList<>();
                JSONObject jObject = new JSONObject(response);

                // "Response" is read as a string and must equal "200". For any other value the
                // adapter is still set, with an empty list. For
                // {"Response":"200","quotes":["a","b"]} the list becomes [a, b].
                if (jObject.getString("Response").equals("200")) {
                    JSONArray data = jObject.getJSONArray("quotes");

                    for (int i = 0; i < data.length(); i++) {
                        String msg = data.getString(i);
                        quotes.add(msg);
                    }
                }

                quotesAdapter = new QuotesAdapter(QuotesActivity.this, quotes);
                quotesRecycler.setAdapter(quotesAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
