/*
 * Builds a screen of five item lists for one category and subcategory. onCreate reads both names
 * from the fragment arguments, and onCreateView joins them into galleryPath, so the two must run
 * in that order. onCreateView inflates the layout and checks twenty child views in a fixed order.
 * It then creates five adapters whose callbacks share one Bundle and this fragment, and attaches
 * each adapter to its own RecyclerView. Next it asks five view models for items at galleryPath and
 * observes each result for the view's lifetime. Finally it gives five click listeners a second
 * shared Bundle. onViewCreated then puts the subcategory name in the action bar.
 */
package com.elrania.imagesnquotes.ui.categories.categoryFragments;

import databinding.CategoryBinding;

import common.PathBuilder;
import common.QuotesCallback;

import adapters.CardsAdapter;
import adapters.FrameAdapter;
import adapters.GifAdapter;
import adapters.QuotesAdapter;
import adapters.WallpaperAdapter;

import viewmodels.CardsViewModel;
import viewmodels.FramesViewModel;
import viewmodels.GifViewModel;
import viewmodels.QuotesViewModel;
import viewmodels.WallpapersViewModel;

import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zipoapps.ads.PhShimmerBannerAdView;

import kotlin.jvm.internal.Intrinsics;

import ui.dialogs.CategoryQuotesViewModelInit;
import ui.dialogs.CategoryGifObserver;
import ui.dialogs.CategoryQuotesObserver;
import ui.dialogs.CategoryGifViewModelInit;
import ui.dialogs.MoreGifClickListener;
import ui.dialogs.MoreCardsClickListener;
import ui.dialogs.MoreQuotesClickListener;
import ui.dialogs.MoreFramesClickListener;
import ui.dialogs.MoreWallpapersClickListener;
import ui.dialogs.FrameClickCallback;
import ui.dialogs.CategoryWallpapersViewModelInit;
import ui.dialogs.ImageListObserver;
import ui.dialogs.GifAdapterCallback;
import ui.dialogs.CardClickCallback;
import ui.dialogs.CategoryCardsObserver;
import ui.dialogs.CategoryCardsViewModelInit;
import ui.dialogs.CategoryFramesViewModelInit;
import ui.dialogs.CategoryFramesObserver;
import ui.dialogs.WallpaperClickCallback;

public final class CategoryFragment extends Fragment {

    /**
     * Assigned once all lookups in onCreateView succeed. Every later read is guarded, and the
     * guard throws Kotlin's uninitialized-property error naming "binding" if the field is null.
     */
    public CategoryBinding binding;
    /**
     * The five adapter fields are all filled in onCreateView before any view model is asked for
     * data. Each has its own guard naming the field, so a null adapter reports which one was
     * missing.
     */
    public CardsAdapter cardsAdapter;
    public FrameAdapter frameAdapter;
    public QuotesAdapter quotesAdapter;
    public GifAdapter gifAdapter;
    public WallpaperAdapter wallpaperAdapter;

    /**
     * Both names must be set by onCreate before onCreateView runs, because galleryPath is built
     * from them. subCategoryName also becomes the action-bar title in onViewCreated.
     */
    public String categoryName = "";
    public String subCategoryName = "";
    /**
     * One path shared by all five loadItems calls, so every list draws from the same location. It
     * stays "" until onCreateView builds it.
     */
    public String galleryPath = "";

    @Override
    public final void onCreate(Bundle bundle) {
        BaseBundle arguments = getArguments();
        // With no arguments at all, String.valueOf(null) produces the text "null", not an empty
        // string. With arguments but no "categoryName" key, the default "" is used.
        categoryName = String.valueOf(arguments != null ? arguments.getString("categoryName", "") : null);
        BaseBundle subCategoryArguments = getArguments();
        // Same rule as categoryName. For example, arguments holding only "categoryName" leave
        // subCategoryName as "", while missing arguments make both names "null".
        subCategoryName = String.valueOf(subCategoryArguments != null ? subCategoryArguments.getString("subCategoryName", "") : null);
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the parameter is null-checked; the actual inflation uses the fragment's own
        // getLayoutInflater(). attachToRoot is false, so the returned view is added to the
        // container by the caller.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131558504, viewGroup, false);
        // Each nested lookup first records its ID in missingId. The first lookup that returns null
        // drops out of the nesting, and the exception at the end reports that ID's resource name.
        // Views are therefore checked strictly in this order, and only the first missing one is
        // reported.
        int missingId = 2131361905;
        // The LinearLayout, the banner ad view and the inner ConstraintLayout are required but not
        // kept. They are only tested for null and never reach the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131361905)) != null) {
            missingId = 2131362020;
            if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, 2131362020)) != null) {
                missingId = 2131362139;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362139)) != null) {
                    missingId = 2131362432;
                    // The shimmer layout and the progress bar are kept in locals and passed to the
                    // binding, in that order.
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, 2131362432);
                    if (shimmerFrameLayout != null) {
                        missingId = 2131362595;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362595);
                        if (progressBar != null) {
                            missingId = 2131362676;
                            // The five RecyclerViews are checked one after another and passed to
                            // the binding in the same order. The binding's list fields then
                            // receive the adapters below.
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362676);
                            if (recyclerView != null) {
                                missingId = 2131362677;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362677);
                                if (recyclerView2 != null) {
                                    missingId = 2131362678;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362678);
                                    if (recyclerView3 != null) {
                                        missingId = 2131362679;
                                        RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362679);
                                        if (recyclerView4 != null) {
                                            missingId = 2131362680;
                                            RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362680);
                                            if (recyclerView5 != null) {
                                                missingId = 2131362883;
                                                // The ten TextViews come in pairs. In each pair the
                                                // first is only checked for presence and the second
                                                // is kept in a local, so five of the ten reach the
                                                // binding.
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362883)) != null) {
                                                    missingId = 2131362884;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362884);
                                                    if (textView != null) {
                                                        missingId = 2131362897;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362897)) != null) {
                                                            missingId = 2131362898;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362898);
                                                            if (textView2 != null) {
                                                                missingId = 2131362899;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362899)) != null) {
                                                                    missingId = 2131362900;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362900);
                                                                    if (textView3 != null) {
                                                                        missingId = 2131362914;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362914)) != null) {
                                                                            missingId = 2131362915;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362915);
                                                                            if (textView4 != null) {
                                                                                missingId = 2131362926;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362926)) != null) {
                                                                                    missingId = 2131362927;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362927);
                                                                                    if (textView5 != null) {
                                                                                        // Runs only after all twenty lookups succeed. The
                                                                                        // root is cast to ConstraintLayout, so the layout's
                                                                                        // top view must be one or the cast throws.
                                                                                        this.binding = new CategoryBinding((ConstraintLayout) inflate, shimmerFrameLayout, progressBar, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, textView, textView2, textView3, textView4, textView5);
                                                                                        // The pieces are handed to PathBuilder.concat in
                                                                                        // this order: fixed prefix, categoryName, a slash,
                                                                                        // subCategoryName and a trailing slash. If onCreate
                                                                                        // saw no arguments, both names here are the text
                                                                                        // "null".
                                                                                        this.galleryPath = PathBuilder.concat("/Love3DGif/", categoryName, "/", subCategoryName, "/");
                                                                                        // A single Bundle is shared by all five item
                                                                                        // callbacks, so anything one callback stores in it
                                                                                        // is still there when another runs on the same view.
                                                                                        // A new Bundle is made on each onCreateView.
                                                                                        Bundle adapterBundle = new Bundle();
                                                                                        // Each adapter gets a callback holding the shared
                                                                                        // Bundle and this fragment. The quotes callback also
                                                                                        // receives the value 1.
                                                                                        this.gifAdapter = new GifAdapter(new GifAdapterCallback(adapterBundle, this));
                                                                                        this.cardsAdapter = new CardsAdapter(new CardClickCallback(adapterBundle, this));
                                                                                        this.quotesAdapter = new QuotesAdapter(new QuotesCallback(adapterBundle, 1, this));
                                                                                        this.frameAdapter = new FrameAdapter(new FrameClickCallback(adapterBundle, this));
                                                                                        this.wallpaperAdapter = new WallpaperAdapter(new WallpaperClickCallback(adapterBundle, this));
                                                                                        // This guard and the ones like it pass here, because
                                                                                        // binding and the adapters were assigned just above.
                                                                                        // They throw only if a field is null when read.
                                                                                        CategoryBinding categoryBinding = this.binding;
                                                                                        if (categoryBinding == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        GifAdapter gifAdapter = this.gifAdapter;
                                                                                        if (gifAdapter == null) {
                                                                                            Intrinsics.throwUninitializedProperty("gifAdapter");
                                                                                            throw null;
                                                                                        }
                                                                                        // Each of the next four blocks attaches one adapter
                                                                                        // to its own list in the same way, in the order
                                                                                        // cards, quotes, frames, wallpapers.
                                                                                        categoryBinding.gifList.setAdapter(gifAdapter);
                                                                                        CategoryBinding categoryBinding2 = this.binding;
                                                                                        if (categoryBinding2 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        CardsAdapter cardsAdapter = this.cardsAdapter;
                                                                                        if (cardsAdapter == null) {
                                                                                            Intrinsics.throwUninitializedProperty("cardsAdapter");
                                                                                            throw null;
                                                                                        }
                                                                                        categoryBinding2.cardsList.setAdapter(cardsAdapter);
                                                                                        CategoryBinding categoryBinding3 = this.binding;
                                                                                        if (categoryBinding3 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        QuotesAdapter quotesAdapter = this.quotesAdapter;
                                                                                        if (quotesAdapter == null) {
                                                                                            Intrinsics.throwUninitializedProperty("quotesAdapter");
                                                                                            throw null;
                                                                                        }
                                                                                        categoryBinding3.quotesList.setAdapter(quotesAdapter);
                                                                                        CategoryBinding categoryBinding4 = this.binding;
                                                                                        if (categoryBinding4 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        FrameAdapter frameAdapter = this.frameAdapter;
                                                                                        if (frameAdapter == null) {
                                                                                            Intrinsics.throwUninitializedProperty("frameAdapter");
                                                                                            throw null;
                                                                                        }
                                                                                        categoryBinding4.framesList.setAdapter(frameAdapter);
                                                                                        CategoryBinding categoryBinding5 = this.binding;
                                                                                        if (categoryBinding5 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        WallpaperAdapter wallpaperAdapter = this.wallpaperAdapter;
                                                                                        if (wallpaperAdapter == null) {
                                                                                            Intrinsics.throwUninitializedProperty("wallpaperAdapter");
                                                                                            throw null;
                                                                                        }
                                                                                        // After this line every list has its adapter, before
                                                                                        // any view model is asked for items.
                                                                                        categoryBinding5.wallpaperList.setAdapter(wallpaperAdapter);
                                                                                        ((GifViewModel) LazyKt.lazy(new CategoryGifViewModelInit(this, 0)).getValue()).loadItems(galleryPath).observe(getViewLifecycleOwner(), new CategoryGifObserver(this));
                                                                                        ((CardsViewModel) LazyKt.lazy(new CategoryCardsViewModelInit(this)).getValue()).loadItems(galleryPath).observe(getViewLifecycleOwner(), new CategoryCardsObserver(this));
                                                                                        // Each view model is fetched through a Kotlin lazy
                                                                                        // whose value is read at once, so its initializer
                                                                                        // runs immediately on every onCreateView. Every
                                                                                        // loadItems call gets the same galleryPath. Each
                                                                                        // result is observed with getViewLifecycleOwner(),
                                                                                        // so observers stop when the view is destroyed and a
                                                                                        // recreated view registers new ones. variant is 0
                                                                                        // and goes to the quotes, frames and wallpapers
                                                                                        // initializers and observers, and later to two click
                                                                                        // listeners.
                                                                                        int variant = 0;
                                                                                        ((QuotesViewModel) LazyKt.lazy(new CategoryQuotesViewModelInit(variant, this)).getValue()).loadItems(galleryPath).observe(getViewLifecycleOwner(), new CategoryQuotesObserver(variant, this));
                                                                                        ((FramesViewModel) LazyKt.lazy(new CategoryFramesViewModelInit(variant, this)).getValue()).loadItems(galleryPath).observe(getViewLifecycleOwner(), new CategoryFramesObserver(variant, this));
                                                                                        ((WallpapersViewModel) LazyKt.lazy(new CategoryWallpapersViewModelInit(variant, this)).getValue()).loadItems(galleryPath).observe(getViewLifecycleOwner(), new ImageListObserver(variant, this));
                                                                                        // A second Bundle, separate from the adapters' one,
                                                                                        // is shared by the five click listeners.
                                                                                        Bundle listenerBundle = new Bundle();
                                                                                        CategoryBinding categoryBinding6 = this.binding;
                                                                                        if (categoryBinding6 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Each listener receives the shared Bundle and this
                                                                                        // fragment. The frames and wallpapers listeners also
                                                                                        // receive variant.
                                                                                        categoryBinding6.gifMore.setOnClickListener(new MoreGifClickListener(listenerBundle, this));
                                                                                        CategoryBinding categoryBinding7 = this.binding;
                                                                                        if (categoryBinding7 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        categoryBinding7.cardsMore.setOnClickListener(new MoreCardsClickListener(listenerBundle, this));
                                                                                        CategoryBinding categoryBinding8 = this.binding;
                                                                                        if (categoryBinding8 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        categoryBinding8.quotesMore.setOnClickListener(new MoreQuotesClickListener(listenerBundle, this));
                                                                                        CategoryBinding categoryBinding9 = this.binding;
                                                                                        if (categoryBinding9 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        categoryBinding9.framesMore.setOnClickListener(new MoreFramesClickListener(listenerBundle, this, variant));
                                                                                        CategoryBinding categoryBinding10 = this.binding;
                                                                                        if (categoryBinding10 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        categoryBinding10.wallpaperMore.setOnClickListener(new MoreWallpapersClickListener(listenerBundle, this, variant));
                                                                                        CategoryBinding categoryBinding11 = this.binding;
                                                                                        if (categoryBinding11 != null) {
                                                                                            // The ConstraintLayout root becomes the fragment's
                                                                                            // view.
                                                                                            return categoryBinding11.root;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedProperty("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. In that case no binding, adapter, view model or
        // listener has been set up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        // The title is set only when the host is an AppCompatActivity with a support action bar;
        // otherwise the method returns without effect.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        ActionBar supportActionBar = appCompatActivity != null ? appCompatActivity.getSupportActionBar() : null;
        if (supportActionBar == null) {
            return;
        }
        // onCreateView has already returned by now, so the title is subCategoryName as read in
        // onCreate: the argument value, "" or "null".
        supportActionBar.setTitle(subCategoryName);
    }
}
