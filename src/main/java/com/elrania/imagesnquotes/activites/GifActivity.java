/*
 * Hosts two tabbed pages under a toolbar: a MainTabFragment titled "Gif" and a MoreFragment titled
 * "More Gif". onCreate builds both fragments and registers them in order with a TabPagerAdapter
 * tied to the tab layout. It then links the tabs to the pager so they follow the adapter's pages.
 * Back presses pass through the ad manager's exit dialog, then GifBackListener, then the base back
 * handling.
 */
package com.elrania.imagesnquotes.activites;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.gallery.app.adapters.TabPagerAdapter;
import com.gallery.app.base.BaseActivity;
import com.gallery.app.callbacks.GifBackListener;
import com.gallery.app.fragments.MainTabFragment;
import com.gallery.app.fragments.MoreFragment;
import com.google.android.material.tabs.TabLayout;
import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;
import com.toolkit.common.ads.AdManager;

public class GifActivity extends BaseActivity {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MainTabFragment gifFragment;
    public MoreFragment moreGifFragment;
    public static final int defaultIndex=0;

    @Override
    public void onBackPressed() {
        // AdManager shows the exit dialog first; once it closes, GifBackListener runs
        // and the base class handles back.
        AdManager.INSTANCE.showExitDialog(this, () -> {
            GifBackListener.INSTANCE.run();
            super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif);
        initScreen();

        toolbar = findViewById(R.id.toolbar);
        tabLayout=findViewById(R.id.tabLayout);
        viewPager=findViewById(R.id.viewPager);
        AppUtils.setupToolbar(GifActivity.this,toolbar, "Love Gif 3D", true);
        gifFragment=new MainTabFragment();
        moreGifFragment=new MoreFragment();

        // Fragments are added in display order: index 0 is the Gif tab and index 1 is the More Gif
        // tab.
        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager(),tabLayout);
        adapter.addFragment(gifFragment,"Gif");
        adapter.addFragment(moreGifFragment,"More Gif");

        viewPager.setAdapter(adapter);
        // Must follow setAdapter so the tab layout is built from the adapter's pages and stays in
        // sync with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

}
