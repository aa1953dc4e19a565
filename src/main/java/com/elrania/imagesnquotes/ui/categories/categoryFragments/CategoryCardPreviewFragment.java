/*
 * Pages through items loaded for a path. onCreate reads the path and a start position from the
 * fragment arguments, and onCreateView needs them, so onCreate must run first. onCreateView
 * inflates the layout, checks its four required child views, and attaches a new
 * CardPreviewPagerAdapter to the ViewPager2. It then asks CardsViewModel for the path's items and
 * observes the result for the view's lifetime. A page transformer, a margin decoration and a
 * page-change callback set how paging behaves. The two buttons, a delayed runnable and a menu
 * provider each receive the fragment itself, so they act through its public fields.
 */
package com.elrania.imagesnquotes.ui.categories.categoryFragments;

import listeners.CreateCardsResetClickListener;

import databinding.CategoryCardPreviewBinding;

import adapters.CardPreviewPagerAdapter;

import viewmodels.CardsViewModel;

import androidx.viewbinding.ViewBindings;

import pager.PageMarginDecoration;

import previews.GifPageChangeCallback;
import previews.GifPageTransformer;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.LazyKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.dialogs.CardPreviewBackClickListener;
import ui.dialogs.CardPreviewMenuProvider;
import ui.dialogs.CardPreviewRunnable;
import ui.dialogs.PreviewItemsObserver;
import ui.dialogs.CardPreviewViewModelInit;

public final class CategoryCardPreviewFragment extends Fragment {

    /**
     * Assigned in onCreateView. Each later read goes through a guard that throws Kotlin's
     * uninitialized-property error naming "binding" if the field is still null.
     */
    public CategoryCardPreviewBinding binding;
    /**
     * Recreated on every onCreateView call and attached to the pager before any items are
     * requested.
     */
    public CardPreviewPagerAdapter pagerAdapter;

    /**
     * Starts empty and is replaced in onCreate. It is the only key passed to loadItems.
     */
    public String path = "";
    /**
     * Start index read from the arguments. It is 0 when the key is absent.
     */
    public int position;

    public final ArrayList<String> pathList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        BaseBundle arguments = getArguments();
        Integer savedPosition = null;
        // With no arguments the ternary yields null, and String.valueOf turns that into the text
        // "null". Arguments without the key give the default "".
        path = String.valueOf(arguments != null ? arguments.getString("path", "") : null);
        BaseBundle positionArguments = getArguments();
        if (positionArguments != null) {
            // getInt returns 0 for a missing key, so savedPosition stays null only when the
            // fragment has no arguments Bundle at all.
            savedPosition = positionArguments.getInt("position", 0);
        }
        // Throws when there are no arguments, so this fragment must always be created with an
        // arguments Bundle.
        Intrinsics.checkNotNull(savedPosition);
        position = savedPosition;
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is only null-checked; inflation uses the fragment's own
        // getLayoutInflater(). attachToRoot is false, so the caller adds the returned view to the
        // container.
        View inflate = getLayoutInflater().inflate(2131558505, viewGroup, false);
        // missingId is set before each lookup. When a lookup returns null, the exception at the
        // end names the first required view that is absent.
        int missingId = 2131361907;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361907);
        if (linearLayout != null) {
            missingId = 2131362078;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362078);
            if (imageView != null) {
                missingId = 2131362083;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362083);
                if (imageView2 != null) {
                    missingId = 2131362953;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131362953);
                    if (viewPager2 != null) {
                        // The root must be a ScrollView or this cast throws. The LinearLayout
                        // found first is only checked for presence and is not stored in the
                        // binding.
                        this.binding = new CategoryCardPreviewBinding((ScrollView) inflate, imageView, imageView2, viewPager2);
                        this.pagerAdapter = new CardPreviewPagerAdapter();
                        CategoryCardPreviewBinding cardPreviewBinding2 = this.binding;
                        if (cardPreviewBinding2 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ViewPager2) cardPreviewBinding2.viewPager).setAdapter(this.pagerAdapter);
                        ((CardsViewModel) LazyKt.lazy(new CardPreviewViewModelInit(0, this)).getValue()).loadItems(this.path).observe(getViewLifecycleOwner(), new PreviewItemsObserver(0, this));
                        CategoryCardPreviewBinding cardPreviewBinding22 = this.binding;
                        if (cardPreviewBinding22 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ViewPager2 viewPager22 = (ViewPager2) cardPreviewBinding22.viewPager;
                        // A limit of 1 keeps one page on each side of the current one created, so
                        // neighbours exist before they scroll into view.
                        viewPager22.setOffscreenPageLimit(1);
                        // getDimension returns pixels, so the transformer receives the sum of two
                        // dimension resources in pixels.
                        float dimension = viewPager22.getResources().getDimension(2131166787) + viewPager22.getResources().getDimension(2131166788);
                        GifPageTransformer cardPageTransformer = new GifPageTransformer(dimension);
                        viewPager22.setPageTransformer(cardPageTransformer);
                        // requireContext() throws if the fragment is not attached at this point.
                        viewPager22.addItemDecoration(new PageMarginDecoration(requireContext()));
                        // View.postDelayed queues the runnable, so it runs 100 ms later, after
                        // this method has returned and the view is attached, not during setup.
                        CategoryCardPreviewBinding cardPreviewBinding23 = this.binding;
                        if (cardPreviewBinding23 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ViewPager2) cardPreviewBinding23.viewPager).postDelayed(new CardPreviewRunnable(this, 0), 100L);
                        // GifPageChangeCallback is built with no reference to the fragment; it
                        // only receives page events from this pager.
                        CategoryCardPreviewBinding cardPreviewBinding24 = this.binding;
                        if (cardPreviewBinding24 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ViewPager2) cardPreviewBinding24.viewPager).registerOnPageChangeCallback(new GifPageChangeCallback());
                        CategoryCardPreviewBinding cardPreviewBinding25 = this.binding;
                        if (cardPreviewBinding25 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // Each button handler receives the fragment plus a fixed number, 1 here
                        // and 0 for the previous button.
                        cardPreviewBinding25.nextButton.setOnClickListener(new CreateCardsResetClickListener(this, 1));
                        CategoryCardPreviewBinding cardPreviewBinding26 = this.binding;
                        if (cardPreviewBinding26 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        cardPreviewBinding26.previousButton.setOnClickListener(new CardPreviewBackClickListener(this, 0));
                        // Tied to the view lifecycle: the menu items appear only while the view is
                        // at least RESUMED and are removed when the view is destroyed.
                        requireActivity().addMenuProvider(new CardPreviewMenuProvider(this), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                        CategoryCardPreviewBinding cardPreviewBinding27 = this.binding;
                        if (cardPreviewBinding27 != null) {
                            return (ScrollView) cardPreviewBinding27.root;
                        }
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name stored
        // in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
