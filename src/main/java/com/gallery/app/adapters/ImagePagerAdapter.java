/*
 * A PagerAdapter whose page objects are the ImageViews themselves. instantiateItem creates one
 * view per position, loads that item with Glide and adds the view to the container.
 * isViewFromObject matches pages by identity, and destroyItem removes the view. items is the
 * caller's own list, so changes to it show after notifyDataSetChanged.
 */
package com.gallery.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One page per gif or image, given by its address or file path, shown with Glide.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<String> items;

    public ImagePagerAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(items.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt when the list changes, as when a saved file is deleted. */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so a removed
        // entry leaves no stale page at its old index.
        return POSITION_NONE;
    }
}
