/*
 * Home screen with buttons that open the GIF, image, quotes and saved-items screens, plus links to
 * share the app, open the privacy policy and rate the app. onCreate first tries to place a
 * medium-rectangle banner in bannerContainer. It then binds every button and text view to this
 * activity as their single click handler. The three content buttons record the choice in the
 * static lastSelected before launching. Back presses open the ad manager's back dialog with a
 * MainBackListener instead of closing directly.
 */
package com.elrania.imagesnquotes.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gallery.app.base.BaseActivity;
import com.gallery.app.callbacks.MainBackListener;
import com.google.android.gms.ads.AdSize;
import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;
import com.toolkit.common.ads.AdManager;
import com.toolkit.common.listeners.BannerAdListener;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public ImageView gifButton,quotesButton,imageButton,saveButton;
    public TextView sharePkgText,privacyPolicyText,rateUsText;
    /**
     * Set to 0 for GIFs, 1 for images and 2 for quotes. The saved-items button leaves it
     * unchanged. Being static, it outlives this activity instance.
     */
    public static int lastSelected;

    @Override
    public void onBackPressed() {
        AdManager.INSTANCE.showBackDialog(this, new MainBackListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerContainer=findViewById(R.id.smMedBannerAdContainer);
        if(bannerContainer==null){
            // A missing container only shows a long toast. The buttons below are still found and
            // wired.
            Toast.makeText(this, "Container not found", Toast.LENGTH_LONG).show();
        } else {
            AdManager.INSTANCE.loadBanner(bannerContainer, R.dimen.m_rect_banner_width,R.dimen.m_rect_banner_height);
            // When no ad view is created, the fallback banner fills the same container. Otherwise
            // the ad view's listener receives this activity.
            adView = createAdView(AdSize.MEDIUM_RECTANGLE);
            if (adView!=null) {
                adView.setAdListener(new BannerAdListener(this));
            } else {
                AdManager.INSTANCE.showFallbackBanner(bannerContainer);
            }
        }
        gifButton=findViewById(R.id.gifBtn);
        imageButton=findViewById(R.id.imageBtn);
        quotesButton=findViewById(R.id.quotesBtn);
        sharePkgText = findViewById(R.id.sharePkg);
        privacyPolicyText = findViewById(R.id.p_policy);
        rateUsText = findViewById(R.id.rate_us);
        saveButton = findViewById(R.id.saveBtn);
        gifButton.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        quotesButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        sharePkgText.setOnClickListener(this);
        privacyPolicyText.setOnClickListener(this);
        rateUsText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gifBtn:
                lastSelected = 0;
                AppUtils.openActivity(this,new Intent(MainActivity.this,GifActivity.class));
                break;
            case R.id.imageBtn:
                lastSelected = 1;
                AppUtils.openActivity(this,new Intent(MainActivity.this,ImageActivity.class));
                break;
            case R.id.quotesBtn:
                lastSelected = 2;
                AppUtils.openActivity(this,new Intent(MainActivity.this,QuotesActivity.class));
                break;
            case R.id.saveBtn:
                AppUtils.openActivity(this,new Intent(MainActivity.this,ActivitySavedPreview.class));
                break;
            case R.id.sharePkg:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");

                    // The shared text has three newline-ended lines: "Download", the app name from
                    // resources, and the store link for this package name.
                    String subject = "Download\n"+getResources().getString(R.string.app_name)+"\n";

                    subject += "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n";
                    share.putExtra(Intent.EXTRA_TEXT, subject);
                    startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception e) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.p_policy:
                AppUtils.openUrl(this,getResources().getString(R.string.pp_url));
                break;
            case R.id.rate_us:
                AppUtils.rateApp(this);
                break;

        }
    }
}
