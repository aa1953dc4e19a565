/*
 * A FragmentPagerAdapter over two parallel lists. addFragment appends a page and its title
 * together, so index i of fragments and of titles always belongs to the same tab. Pages must be
 * added before the pager reads the count.
 */
package com.gallery.app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The pages of a tabbed screen, in the order added, each with its tab's title.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    /** The screen builds the tabs from the page titles (TabLayout.setupWithViewPager). */
    public TabPagerAdapter(FragmentManager fragmentManager, TabLayout tabLayout) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
