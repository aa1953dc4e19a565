/*
 * Inflates the shared preview screen and looks up its pager and two buttons once. Each fragment
 * decides what the buttons say and do; for example, CardPreviewFragment makes the first button a
 * background chooser and hides the second.
 */
package com.elrania.imagesnquotes.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.elrania.imagesnquotes.R;

/** layout/preview_pager: the card and quotes previews' pager and their two controls. */
public final class PreviewPagerBinding {

    public final LinearLayout root;
    public final ViewPager2 viewPager;
    public final Button firstButton;
    public final Button secondButton;

    private PreviewPagerBinding(LinearLayout root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.firstButton = root.findViewById(R.id.firstButton);
        this.secondButton = root.findViewById(R.id.secondButton);
    }

    public static PreviewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies layout params only. The fragment returns root from onCreateView, and the
        // fragment's host attaches it.
        return new PreviewPagerBinding((LinearLayout) inflater.inflate(R.layout.preview_pager, parent, false));
    }
}
