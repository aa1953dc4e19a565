/*
 * Shows a list of quote strings from the launching intent as swipeable pages, and lets the user
 * step through them or share the visible one as an image. onCreate reads the extras, binds the
 * views and hands the list to the pager adapter. It then registers this activity as the one click
 * listener for all four buttons. onClick switches on the view id to page the pager, or to render
 * the pager's container into a bitmap, write it to the external cache and share it through a
 * content URI.
 */
package com.elrania.imagesnquotes.activites;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;

import lib.toolkit.common.ActivityUtils;
import lib.quotes.core.adapters.QuotesPagerAdapter;
import lib.quotes.core.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class QuotesPreviewActivity extends BaseActivity implements View.OnClickListener {

    public Context context;
    public ViewPager pager;
    public QuotesPagerAdapter adapter;
    public ArrayList<String> messages;
    public int startIndex;
    public Button sahreButton,saveButton;
    public LinearLayout pagerLayout;
    public Toolbar toolbar;
    public ImageView fbButton,instaButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_preview);
        context = this;
        // If the "msg" extra is absent this is null, and null is what the adapter receives.
        messages = getIntent().getStringArrayListExtra("msg");
        // Starting page index, falling back to the first quote when the "i" extra is missing.
        startIndex = getIntent().getIntExtra("i", 0);
        pager = findViewById(R.id.quotesPager);
        sahreButton = findViewById(R.id.share);
        saveButton = findViewById(R.id.save);
        toolbar = findViewById(R.id.toolbar);
        fbButton = findViewById(R.id.fb);
        instaButton = findViewById(R.id.insta);
        pagerLayout = findViewById(R.id.pagerInLinear);
        adapter = new QuotesPagerAdapter(context, messages);
        pager.setAdapter(adapter);
        // Must come after setAdapter, because ViewPager ignores a current item set while it has no
        // adapter.
        pager.setCurrentItem(startIndex);
        AppUtils.setupToolbar(this, toolbar, "Message", true);
        initViews();
        instaButton.setOnClickListener(this);
        sahreButton.setOnClickListener(this);
        fbButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The fb and insta buttons page forward and back through the quotes
        switch (v.getId()) {
            case R.id.fb:
                // ViewPager clamps out-of-range indices, so stepping past either end stays on the
                // first or last quote.
                pager.setCurrentItem(pager.getCurrentItem()  + 1, true);
                break;
            case R.id.insta:
                pager.setCurrentItem(pager.getCurrentItem()  - 1, true);
                break;
            case R.id.share:
                // Render the visible quote to an image in the cache and share it
                pagerLayout.setDrawingCacheEnabled(true);
                // The bitmap is taken before the cache is disabled, because disabling it destroys
                // the cached drawing.
                Bitmap bitmap = Bitmap.createBitmap(pagerLayout.getDrawingCache());
                pagerLayout.setDrawingCacheEnabled(false);
                File f;
                try {
                    // The file name is fixed, so each share overwrites the previous image.
                    f = new File(getExternalCacheDir(), "share.jpg");
                    OutputStream stream = new FileOutputStream(f);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Leaves the switch so nothing is shared when writing the file failed.
                    break;
                }
                // getUriForFile throws IllegalArgumentException unless this authority is declared
                // for a provider whose paths cover the external cache directory.
                Uri uri = FileProvider.getUriForFile(this, "com.elrania.imagesnquotes.provider", f);
                ActivityUtils.shareUri(this, uri);
                break;
        }

    }

}
