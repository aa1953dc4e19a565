package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

/** The views of layout/category_card_preview that CategoryCardPreviewFragment keeps. */
public final class CardPreviewBinding2 {

    public final ScrollView root;
    /** the next button */
    public final ImageView actionButton;
    /** the previous button */
    public final ImageView backButton;
    public final ViewPager2 viewPager;

    public CardPreviewBinding2(ScrollView root, ImageView actionButton, ImageView backButton, ViewPager2 viewPager) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.viewPager = viewPager;
    }
}
