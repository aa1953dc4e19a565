/*
 * A single static lookup that maps the pager's current item to a bound holder of the RecyclerView
 * passed in; that must be the RecyclerView inside the same pager.
 */
package com.elrania.imagesnquotes.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Finds the view holder of the page a ViewPager2 shows.
 */
public class ViewHolderUtils {

    /**
     * The holder at the pager's current item in its inner RecyclerView; a page that is not laid
     * out yet has none, and the message tells which holder was expected.
     */
    public static RecyclerView.ViewHolder getViewHolder(ViewPager2 pager, RecyclerView recyclerView,
            String message) {
        RecyclerView.ViewHolder holder =
                recyclerView.findViewHolderForAdapterPosition(pager.getCurrentItem());
        // findViewHolderForAdapterPosition gives null when no bound holder exists at that
        // position, for example before the first layout pass.
        if (holder == null) {
            throw new NullPointerException(message);
        }
        return holder;
    }
}
