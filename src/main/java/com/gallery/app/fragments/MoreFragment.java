/*
 * Only the list name changes, so both the fetched file and the cache key gain the more_ prefix.
 */
package com.gallery.app.fragments;

/**
 * The "More Gif" or "More Images" tab: a grid like the first tab's, of the further list
 * (more_gif, more_images).
 */
public class MoreFragment extends MainTabFragment {

    @Override
    public String listName() {
        return "more_" + super.listName();
    }
}
