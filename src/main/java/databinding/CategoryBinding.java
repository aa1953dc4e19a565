/*
 * Holds the category screen's views, passed in already found. Each content kind has a list and a
 * matching "More" label paired by name, such as cardsList with cardsMore.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout/category that CategoryFragment keeps. */
public final class CategoryBinding {

    public final ConstraintLayout root;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar progressBar;
    public final RecyclerView cardsList;
    public final RecyclerView framesList;
    public final RecyclerView gifList;
    public final RecyclerView quotesList;
    public final RecyclerView wallpaperList;
    public final TextView cardsMore;
    public final TextView framesMore;
    public final TextView gifMore;
    public final TextView quotesMore;
    public final TextView wallpaperMore;

    /**
     * Arguments are positional, with five RecyclerViews and then five TextViews in a row. Passing
     * two of one type in the wrong order compiles and binds the wrong view.
     */
    public CategoryBinding(ConstraintLayout root, ShimmerFrameLayout shimmerLayout, ProgressBar progressBar,
            RecyclerView cardsList, RecyclerView framesList, RecyclerView gifList, RecyclerView quotesList,
            RecyclerView wallpaperList, TextView cardsMore, TextView framesMore, TextView gifMore,
            TextView quotesMore, TextView wallpaperMore) {
        // Nothing is checked here, so a null argument stays null in its field.
        this.root = root;
        this.shimmerLayout = shimmerLayout;
        this.progressBar = progressBar;
        this.cardsList = cardsList;
        this.framesList = framesList;
        this.gifList = gifList;
        this.quotesList = quotesList;
        this.wallpaperList = wallpaperList;
        this.cardsMore = cardsMore;
        this.framesMore = framesMore;
        this.gifMore = gifMore;
        this.quotesMore = quotesMore;
        this.wallpaperMore = wallpaperMore;
    }
}
