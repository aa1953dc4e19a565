/*
 * Final references to the gif preview's root, its pager and its two arrow buttons. All are given
 * to the constructor and fixed afterwards; this class inflates and finds nothing itself.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

/** The views of layout/gif_preview that CategoryGifPreviewFragment keeps. */
public final class GifPreviewBinding {

    public final ScrollView rootView;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ViewPager2 viewPager;

    public GifPreviewBinding(ScrollView rootView, ImageView nextButton, ImageView previousButton, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.viewPager = viewPager;
    }
}
