package com.elrania.imagesnquotes.ui.categories.categoryFragments;

import listeners.CreateCardsResetClickListener;

import databinding.CardPreviewBinding2;

import adapters.CardPreviewPagerAdapter;

import viewmodels.CardsViewModel;

import bindingutils.ViewBindingHelper;

import pager.PageChangeCallback;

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

import lazyutils.LazyViewModelProvider;

import java.util.ArrayList;

import checks.Intrinsics;

import ui.dialogs.CardPageTransformer;
import ui.dialogs.CardPreviewBackClickListener;
import ui.dialogs.CardPreviewMenuProvider;
import ui.dialogs.CardPreviewPageCallback;
import ui.dialogs.CardPreviewRunnable;
import ui.dialogs.CardPreviewScrollListener;
import ui.dialogs.CardPreviewViewModelInit;

/**
 * Shows the cards loaded for path in a ViewPager2. Both path and position come from the fragment's
 * argument bundle.
 */
public final class CategoryCardPreviewFragment extends Fragment {

    public CardPreviewBinding2 binding;
    public CardPreviewPagerAdapter pagerAdapter;

    public String path = "";
    public int position;

    public final ArrayList<String> pathList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        BaseBundle arguments = this.h;
        Integer savedPosition = null;
        // When the bundle is null, String.valueOf yields the text "null", not an empty string. A
        // missing key gives "".
        path = String.valueOf(arguments != null ? arguments.getString("path", "") : null);
        BaseBundle positionArguments = this.h;
        if (positionArguments != null) {
            savedPosition = positionArguments.getInt("position", 0);
        }
        // savedPosition is null only when there is no bundle. The check fails here rather than at
        // the unboxing below.
        Intrinsics.checkNotNull(savedPosition);
        position = savedPosition;
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child is looked up in turn, and missingId is updated before every lookup.
        // If any lookup returns null, the exception at the end names that view.
        View inflate = n().inflate(2131558505, viewGroup, false);
        int missingId = 2131361907;
        LinearLayout linearLayout = (LinearLayout) ViewBindingHelper.findChildViewById(2131361907, inflate);
        if (linearLayout != null) {
            missingId = 2131362078;
            ImageView imageView = (ImageView) ViewBindingHelper.findChildViewById(2131362078, inflate);
            if (imageView != null) {
                missingId = 2131362083;
                ImageView imageView2 = (ImageView) ViewBindingHelper.findChildViewById(2131362083, inflate);
                if (imageView2 != null) {
                    missingId = 2131362953;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindingHelper.findChildViewById(2131362953, inflate);
                    if (viewPager2 != null) {
                        this.binding = new CardPreviewBinding2((ScrollView) inflate, imageView, imageView2, viewPager2);
                        this.pagerAdapter = new CardPreviewPagerAdapter();
                        CardPreviewBinding2 cardPreviewBinding2 = this.binding;
                        // binding was assigned just above, so these uninitialized-property checks
                        // cannot fire during this method.
                        if (cardPreviewBinding2 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ViewPager2) cardPreviewBinding2.viewPager).setAdapter(this.pagerAdapter);
                        ((CardsViewModel) LazyViewModelProvider.lazy(new CardPreviewViewModelInit(0, this)).getValue()).loadItems(this.path).d(S(), new CardPreviewScrollListener(0, this));
                        CardPreviewBinding2 cardPreviewBinding22 = this.binding;
                        if (cardPreviewBinding22 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ViewPager2 viewPager22 = (ViewPager2) cardPreviewBinding22.viewPager;
                        // Keeps one page on each side of the current one laid out.
                        viewPager22.setOffscreenPageLimit(1);
                        // getDimension returns pixels, so the transformer receives the sum of both
                        // dimensions in pixels.
                        float dimension = viewPager22.getResources().getDimension(2131166787) + viewPager22.getResources().getDimension(2131166788);
                        CardPageTransformer cardPageTransformer = new CardPageTransformer(dimension);
                        viewPager22.setPageTransformer(cardPageTransformer);
                        viewPager22.a(new PageChangeCallback(T()));
                        CardPreviewBinding2 cardPreviewBinding23 = this.binding;
                        if (cardPreviewBinding23 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ViewPager2) cardPreviewBinding23.viewPager).postDelayed(new CardPreviewRunnable(this, 0), 100L);
                        CardPreviewBinding2 cardPreviewBinding24 = this.binding;
                        if (cardPreviewBinding24 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ViewPager2) cardPreviewBinding24.viewPager).c(new CardPreviewPageCallback());
                        CardPreviewBinding2 cardPreviewBinding25 = this.binding;
                        if (cardPreviewBinding25 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageView) cardPreviewBinding25.actionButton).setOnClickListener(new CreateCardsResetClickListener(this, 1));
                        CardPreviewBinding2 cardPreviewBinding26 = this.binding;
                        if (cardPreviewBinding26 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageView) cardPreviewBinding26.backButton).setOnClickListener(new CardPreviewBackClickListener(this, 0));
                        // The menu provider is tied to the given lifecycle and is only active
                        // while that lifecycle is at least RESUMED.
                        S().addMenuProvider(new CardPreviewMenuProvider(this), t(), Lifecycle.State.RESUMED);
                        CardPreviewBinding2 cardPreviewBinding27 = this.binding;
                        if (cardPreviewBinding27 != null) {
                            return (ScrollView) cardPreviewBinding27.root;
                        }
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
