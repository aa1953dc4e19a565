/*
 * Holds four views of the card preview, passed in ready. The pager is what
 * CreateCardsResetClickListener case 1 moves to the next card.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

/** The views of layout/category_card_preview that CategoryCardPreviewFragment keeps. */
public final class CategoryCardPreviewBinding {

    public final ScrollView root;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ViewPager2 viewPager;

    /**
     * The two buttons share a type, so swapping them compiles silently.
     */
    public CategoryCardPreviewBinding(ScrollView root, ImageView nextButton, ImageView previousButton, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.viewPager = viewPager;
    }
}
