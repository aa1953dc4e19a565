/*
 * Final references to the quotes preview's scrolling root, its pager and its five image buttons.
 * All are passed to the constructor and fixed afterwards. Unlike the binding classes that have an
 * inflate method, this one finds no views itself, so whoever creates it must supply each view.
 */
package bindings;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

/** The views of layout/quotes_preview that CategoryQuotesPreviewFragment keeps. */
public final class QuotesPreviewBinding {

    public final ScrollView mainLinearLayout;
    public final ImageView imageBorder;
    public final ImageView imageColor;
    public final ImageView imageOverlays;
    public final ImageView imageText;
    public final ImageView imageTint;
    public final ViewPager2 viewPager;

    public QuotesPreviewBinding(ScrollView mainLinearLayout, ImageView imageBorder, ImageView imageColor,
            ImageView imageOverlays, ImageView imageText, ImageView imageTint, ViewPager2 viewPager) {
        this.mainLinearLayout = mainLinearLayout;
        this.imageBorder = imageBorder;
        this.imageColor = imageColor;
        this.imageOverlays = imageOverlays;
        this.imageText = imageText;
        this.imageTint = imageTint;
        this.viewPager = viewPager;
    }
}
