/*
 * Hosts two tabbed pages under a toolbar: a MainTabFragment titled "Images" and a MoreFragment
 * titled "More Images". onCreate sets up the toolbar, builds both fragments and adds them in order
 * to a TabPagerAdapter that also receives the tab layout. It then ties the tabs to the pager. Back
 * presses go through the ad manager's exit dialog, then ImageBackListener, then the base back
 * handling.
 */
package com.elrania.imagesnquotes.activites;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.gallery.app.adapters.TabPagerAdapter;
import com.gallery.app.base.BaseActivity;
import com.gallery.app.callbacks.ImageBackListener;
import com.gallery.app.fragments.MainTabFragment;
import com.gallery.app.fragments.MoreFragment;
import com.google.android.material.tabs.TabLayout;
import com.elrania.imagesnquotes.R;
import com.toolkit.common.AppUtils;
import com.toolkit.common.ads.AdManager;

public class ImageActivity extends BaseActivity {

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MainTabFragment imagesFragment;
    public MoreFragment moreImagesFragment;
    public static final int defaultIndex=0;

    @Override
    public void onBackPressed() {
        // AdManager shows the exit dialog first; once it closes, ImageBackListener runs
        // and the base class handles back.
        AdManager.INSTANCE.showExitDialog(this, () -> {
            ImageBackListener.INSTANCE.run();
            super.onBackPressed();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        toolbar = findViewById(R.id.toolbar);
        tabLayout=findViewById(R.id.tabLayout);
        viewPager=findViewById(R.id.viewPager);
        AppUtils.setupToolbar(ImageActivity.this,toolbar, "love Image 3D", true);
        initScreen();

        imagesFragment=new MainTabFragment();
        moreImagesFragment=new MoreFragment();

        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager(),tabLayout);
        // Order of addFragment calls fixes the tab order: Images at index 0, More Images at index
        // 1.
        adapter.addFragment(imagesFragment,"Images");
        adapter.addFragment(moreImagesFragment,"More Images");

        viewPager.setAdapter(adapter);
        // Called only after the adapter is set, so the tabs can be built from its pages and follow
        // the pager as it swipes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
