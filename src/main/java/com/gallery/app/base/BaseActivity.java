/*
 * Base activity for the gallery screens. A subclass calls initScreen after setting its content
 * view, because initScreen looks up bannerContainer in that layout. When createAdView yields no
 * banner, AdManager's fallback fills the container. Up navigation goes through back handling.
 */
package com.gallery.app.base;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.elrania.imagesnquotes.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.toolkit.common.ads.AdManager;

/**
 * The base of the gallery screens: it holds the banner space and sets up the screen's banner.
 */
public class BaseActivity extends AppCompatActivity {

    public ViewGroup bannerContainer;
    public AdView adView;

    /** Fills the screen's banner space (R.id.bannerContainer), where the layout has one. */
    public void initScreen() {
        // Null when the layout has no such view; then nothing is shown and adView stays null.
        bannerContainer = findViewById(R.id.bannerContainer);
        if (bannerContainer != null) {
            adView = createAdView(AdSize.MEDIUM_RECTANGLE);
            if (adView == null) {
                AdManager.INSTANCE.showFallbackBanner(bannerContainer);
            }
        }
    }

    /** A banner of the given size; the ad service is not part of this build, so there is none. */
    public AdView createAdView(AdSize adSize) {
        return null;
    }

    /** The toolbar's up arrow (AppUtils.setupToolbar) goes back. */
    @Override
    public boolean onSupportNavigateUp() {
        // Shares the back key's path, so a subclass that overrides onBackPressed handles the up
        // arrow the same way.
        onBackPressed();
        return true;
    }
}
