/*
 * Shows GIF pages for a path in a horizontal ViewPager2 with previous and next buttons. onCreate
 * reads position and path from the arguments. onCreateView inflates the layout and fails with the
 * name of the first missing view; otherwise it builds a GifPreviewBinding, attaches a new
 * GifPagerAdapter and observes the pages of a CardsViewModel for path. The pager then gets a page
 * transformer, a margin decoration, a delayed runnable and a page-change callback. The button
 * listeners and the menu provider receive this fragment, which gives them access to its public
 * adapter, items and binding fields.
 */
package com.elrania.imagesnquotes.ui.categories.categoryFragments;

import bindings.GifPreviewBinding;

import previews.GifPageChangeCallback;
import previews.GifPreviewMenuProvider;
import previews.GifPreviewNextClickListener;
import previews.GifPreviewObserver;
import previews.GifPreviewPrevClickListener;
import previews.GifPreviewViewModelInit;
import previews.GifPageTransformer;
import previews.GifPagerScrollRunnable;

import adapters.GifPagerAdapter;

import viewmodels.CardsViewModel;

import androidx.viewbinding.ViewBindings;

import pager.PageMarginDecoration;

import kotlin.LazyKt;

import com.elrania.imagesnquotes.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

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

public final class CategoryGifPreviewFragment extends Fragment {

    /**
     * Taken from the "position" argument; getInt without a default gives 0 when the key is absent.
     */
    public int position;
    public String path = "";
    /**
     * Created anew on every onCreateView and set on the pager before the pages observer is
     * registered.
     */
    public GifPagerAdapter adapter;
    /**
     * Final, so the same list instance lasts for the fragment's whole life; it starts empty.
     */
    public final ArrayList<String> items = new ArrayList();
    public GifPreviewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A null Bundle makes checkNotNull throw, so position and path are only ever read from
        // real arguments.
        Integer positionArgument = arguments != null ? arguments.getInt("position") : null;
        Intrinsics.checkNotNull(positionArgument);
        this.position = positionArgument;
        Bundle pathArguments = getArguments();
        // Never null afterwards, because getString returns "" for a missing key or a stored null.
        this.path = String.valueOf(pathArguments != null ? pathArguments.getString("path", "") : null);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.gif_preview, container, false);
        // Every required view must be present; the id of a missing one is reported below.
        int id = R.id.addTextButton;
        // addTextButton and banner_container are only checked for presence; neither one is stored
        // in the binding.
        LinearLayout addTextButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addTextButton);
        if (addTextButton != null) {
            id = R.id.banner_container;
            PhShimmerBannerAdView phShimmerBannerAdView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(view, R.id.banner_container);
            if (phShimmerBannerAdView != null) {

                id = R.id.nextButton;
                ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, R.id.nextButton);
                if (nextButton != null) {
                    id = R.id.previousButton;
                    ImageView previousButton = (ImageView) ViewBindings.findChildViewById(view, R.id.previousButton);
                    if (previousButton != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            // The cast requires the layout's root to be a ScrollView; nextButton,
                            // previousButton and viewPager are the views the rest of the method
                            // works with.
                            this.binding = new GifPreviewBinding(
                                    (ScrollView) view, nextButton, previousButton, viewPager
                            );
                            this.adapter = new GifPagerAdapter();
                            // The adapter goes onto the pager before the CardsViewModel observer
                            // is registered; that observer is tied to the view lifecycle and ends
                            // when the view is destroyed.
                            GifPreviewBinding adapterBinding = this.binding;
                            if (adapterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                adapterBinding = null;
                            }
                            ((ViewPager2) adapterBinding.viewPager).setAdapter(this.adapter);
                            ((CardsViewModel) LazyKt.lazy(new GifPreviewViewModelInit(this)).getValue()).getPages(this.path).observe(getViewLifecycleOwner(), new GifPreviewObserver(0, this));
                            GifPreviewBinding pagerBinding = this.binding;
                            if (pagerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                pagerBinding = null;
                            }
                            ViewPager2 pager = (ViewPager2) pagerBinding.viewPager;
                            // Keeps one page on each side of the current one laid out, so the
                            // neighbouring pages exist for the transformer to position.
                            pager.setOffscreenPageLimit(1);
                            // getDimension returns pixels for the current screen, and the
                            // transformer receives the sum of both spacings; for example, 16 px
                            // normal plus 32 px very large gives 48.
                            float px = pager.getResources().getDimension(R.dimen.spacing_very_large);
                            pager.setPageTransformer(new GifPageTransformer(pager.getResources().getDimension(R.dimen.spacing_normal) + px));
                            // The decoration is built from the context and adds its margins around
                            // every pager item.
                            pager.addItemDecoration(new PageMarginDecoration(requireContext()));
                            // The runnable is posted with a 100 ms delay, so it runs on the UI
                            // thread only after this method has returned the view.
                            GifPreviewBinding scrollBinding = this.binding;
                            if (scrollBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                scrollBinding = null;
                            }
                            ((ViewPager2) scrollBinding.viewPager).postDelayed(new GifPagerScrollRunnable(this, 0), 100L);
                            // GifPageChangeCallback is created with no arguments, so it holds no
                            // reference to this fragment.
                            GifPreviewBinding callbackBinding = this.binding;
                            if (callbackBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                callbackBinding = null;
                            }
                            ((ViewPager2) callbackBinding.viewPager).registerOnPageChangeCallback(new GifPageChangeCallback());
                            GifPreviewBinding previousBinding = this.binding;
                            if (previousBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                previousBinding = null;
                            }
                            ((ImageView) previousBinding.previousButton).setOnClickListener(new GifPreviewPrevClickListener(this, 0));
                            GifPreviewBinding nextBinding = this.binding;
                            if (nextBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                nextBinding = null;
                            }
                            ((ImageView) nextBinding.nextButton).setOnClickListener(new GifPreviewNextClickListener(this, 0));
                            // The menu provider is shown only while the view lifecycle is at least
                            // RESUMED, and it is removed for good when that view is destroyed.
                            requireActivity().addMenuProvider(new GifPreviewMenuProvider(this), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                            GifPreviewBinding rootBinding = this.binding;
                            if (rootBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                rootBinding = null;
                            }
                            // The ScrollView root becomes the fragment's view.
                            return (ScrollView) rootBinding.rootView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the last id
        // tried into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
