/*
 * Shows a category's quote cards in a ViewPager2 and wires five buttons to card-editing actions.
 * onCreate reads contentType, path and position from the arguments, and contentType picks the data
 * source. "CAT_QUOTES" observes a FramesViewModel's pages for path and adds QuotesMenuProvider;
 * any other value observes a QuotesListViewModel's pages and adds QuotesInfoMenuProvider. Both
 * branches share one CategoryQuotesPreviewAdapter and the same pager setup: offscreen limit,
 * transformer, margin decoration, delayed runnable and page-change callback. Every listener gets
 * this fragment. If a required view is missing, creation stops with that view's resource name.
 */
package com.elrania.imagesnquotes.ui.categories.categoryFragments;

import bindings.QuotesPreviewBinding;

import cards.CardsViewModelHolder;
import ui.listeners.MultiClickListener;

import ui.dialogs.CreateCardsBorderClickListener;
import ui.dialogs.CreateCardsOverlayClickListener;
import ui.dialogs.CreateCardsTintClickListener;
import ui.dialogs.PreviewItemsObserver;
import ui.dialogs.CardPreviewViewModelInit;
import previews.QuotesInfoMenuProvider;
import previews.QuotesMenuProvider;
import previews.QuotesObserver;
import previews.GifPageChangeCallback;
import previews.GifPageTransformer;
import previews.QuotesScrollRunnable;
import previews.QuotesViewModelInit;

import com.elrania.imagesnquotes.ui.categories.categoryPreviewAdapter.CategoryQuotesPreviewAdapter;

import viewmodels.FramesViewModel;

import quotes.QuotesListViewModel;

import createcards.CreateCardsEffectClickListener;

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

public final class CategoryQuotesPreviewFragment extends Fragment {

    public int position;
    /**
     * Never null after onCreate, since a null is replaced with "" below; only the exact value
     * "CAT_QUOTES" selects the frames data source.
     */
    public String contentType = "";
    public String path = "";
    /**
     * Created anew on every onCreateView and set on the pager before either data source is
     * observed.
     */
    public CategoryQuotesPreviewAdapter adapter;
    /**
     * Final, so the same list instance lasts for the fragment's whole life; it starts empty.
     */
    public final ArrayList<String> items = new ArrayList();
    public CardsViewModelHolder cardsHolder;
    public QuotesPreviewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String defaultValue = "";
        // getString's default covers a missing key or a stored null, so only a missing Bundle
        // makes this null.
        this.contentType = arguments != null ? arguments.getString("contentType", defaultValue) : null;
        if (this.contentType == null) {
            this.contentType = "";
        }
        Bundle pathArguments = getArguments();
        // With a missing Bundle, String.valueOf would produce the text "null", but the position
        // check below then throws before the fragment is used.
        this.path = String.valueOf(pathArguments != null ? pathArguments.getString("path", defaultValue) : null);
        Bundle positionArguments = getArguments();
        Integer positionArgument = positionArguments != null ? positionArguments.getInt("position") : null;
        // This check runs after contentType and path are read, so a fragment without a Bundle is
        // still rejected here.
        Intrinsics.checkNotNull(positionArgument);
        this.position = positionArgument;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.quotes_preview, container, false);
        // Every required view must be present; the id of a missing one is reported below.
        int id = R.id.addTextButton;
        // addTextButton and banner_container are only checked for presence; neither one is stored
        // in the binding.
        LinearLayout addTextButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addTextButton);
        if (addTextButton != null) {
            id = R.id.banner_container;
            PhShimmerBannerAdView phShimmerBannerAdView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(view, R.id.banner_container);
            if (phShimmerBannerAdView != null) {

                id = R.id.imageBorder;
                ImageView imageBorder = (ImageView) ViewBindings.findChildViewById(view, R.id.imageBorder);
                if (imageBorder != null) {
                    id = R.id.imageColor;
                    ImageView imageColor = (ImageView) ViewBindings.findChildViewById(view, R.id.imageColor);
                    if (imageColor != null) {
                        id = R.id.imageOverlays;
                        ImageView imageOverlays = (ImageView) ViewBindings.findChildViewById(view, R.id.imageOverlays);
                        if (imageOverlays != null) {
                            id = R.id.imageText;
                            ImageView imageText = (ImageView) ViewBindings.findChildViewById(view, R.id.imageText);
                            if (imageText != null) {
                                id = R.id.imageTint;
                                ImageView imageTint = (ImageView) ViewBindings.findChildViewById(view, R.id.imageTint);
                                if (imageTint != null) {
                                    id = R.id.viewPagerQuotes;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerQuotes);
                                    if (viewPager != null) {
                                        // The cast requires the layout's root to be a ScrollView;
                                        // the five action icons and the pager are kept for the
                                        // setup below.
                                        this.binding = new QuotesPreviewBinding(
                                                (ScrollView) view, imageBorder, imageColor,
                                                imageOverlays, imageText, imageTint, viewPager
                                        );
                                        this.adapter = new CategoryQuotesPreviewAdapter();
                                        QuotesPreviewBinding adapterBinding = this.binding;
                                        // Declared null here and assigned only in the border step
                                        // near the end of the method.
                                        ImageView borderView = null;
                                        if (adapterBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            adapterBinding = null;
                                        }
                                        adapterBinding.viewPager.setAdapter(this.adapter);
                                        // areEqual compares with equals; any value other than
                                        // "CAT_QUOTES", including the "" default, takes the else
                                        // branch, so a missing contentType argument shows the
                                        // QuotesListViewModel pages.
                                        if (Intrinsics.areEqual(this.contentType, "CAT_QUOTES")) {
                                            ((FramesViewModel) LazyKt.lazy(new CardPreviewViewModelInit(1, this)).getValue()).getPages(this.path).observe(getViewLifecycleOwner(), new PreviewItemsObserver(1, this));
                                            // Only one of the two menu providers is ever added; it
                                            // is shown only while the view lifecycle is at least
                                            // RESUMED and is removed when that view is destroyed.
                                            requireActivity().addMenuProvider(new QuotesMenuProvider(this), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                                        } else {
                                            ((QuotesListViewModel) LazyKt.lazy(new QuotesViewModelInit(0, this)).getValue()).getPages().observe(getViewLifecycleOwner(), new QuotesObserver(0, this));
                                            // This getPages call takes no path, so path matters
                                            // only for the "CAT_QUOTES" source.
                                            requireActivity().addMenuProvider(new QuotesInfoMenuProvider(this), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
                                        }
                                        QuotesPreviewBinding pagerBinding = this.binding;
                                        if (pagerBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            pagerBinding = null;
                                        }
                                        ViewPager2 pager = pagerBinding.viewPager;
                                        // Keeps one page on each side of the current one laid out,
                                        // so the neighbouring pages exist for the transformer to
                                        // position.
                                        pager.setOffscreenPageLimit(1);
                                        // getDimension returns pixels for the current screen, and
                                        // the transformer receives the sum of both spacings; for
                                        // example, 16 px normal plus 32 px very large gives 48.
                                        float px = pager.getResources().getDimension(R.dimen.spacing_very_large);
                                        pager.setPageTransformer(new GifPageTransformer(pager.getResources().getDimension(R.dimen.spacing_normal) + px));
                                        // The decoration is built from the context and adds its
                                        // margins around every pager item.
                                        pager.addItemDecoration(new PageMarginDecoration(requireContext()));
                                        // The runnable is posted with a 100 ms delay, so it runs
                                        // on the UI thread only after this method has returned the
                                        // view.
                                        QuotesPreviewBinding scrollBinding = this.binding;
                                        if (scrollBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            scrollBinding = null;
                                        }
                                        scrollBinding.viewPager.postDelayed(new QuotesScrollRunnable(this, 0), 100L);
                                        // The same argument-free GifPageChangeCallback as the GIF
                                        // preview; it holds no reference to this fragment.
                                        QuotesPreviewBinding callbackBinding = this.binding;
                                        if (callbackBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            callbackBinding = null;
                                        }
                                        callbackBinding.viewPager.registerOnPageChangeCallback(new GifPageChangeCallback());
                                        // CreateCardsEffectClickListener is also used by the frame
                                        // preview's edit icon, where it gets 1; here it gets 2
                                        // with this fragment.
                                        QuotesPreviewBinding textBinding = this.binding;
                                        if (textBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            textBinding = null;
                                        }
                                        textBinding.imageText.setOnClickListener(new CreateCardsEffectClickListener(this, 2));
                                        QuotesPreviewBinding overlaysBinding = this.binding;
                                        if (overlaysBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            overlaysBinding = null;
                                        }
                                        overlaysBinding.imageOverlays.setOnClickListener(new CreateCardsOverlayClickListener(0, this));
                                        // The tint icon gets a MultiClickListener, and the color
                                        // icon below gets CreateCardsTintClickListener, so the two
                                        // icons use different listener classes.
                                        QuotesPreviewBinding tintBinding = this.binding;
                                        if (tintBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            tintBinding = null;
                                        }
                                        tintBinding.imageTint.setOnClickListener(new MultiClickListener(this, 1));
                                        QuotesPreviewBinding colorBinding = this.binding;
                                        if (colorBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            colorBinding = null;
                                        }
                                        colorBinding.imageColor.setOnClickListener(new CreateCardsTintClickListener(this, 0));
                                        QuotesPreviewBinding borderBinding = this.binding;
                                        // throwUninitializedPropertyAccessException always throws,
                                        // so borderView is always assigned by the time
                                        // setOnClickListener runs.
                                        if (borderBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        } else {
                                            borderView = borderBinding.imageBorder;
                                        }
                                        borderView.setOnClickListener(new CreateCardsBorderClickListener(0, this));
                                        QuotesPreviewBinding rootBinding = this.binding;
                                        if (rootBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            rootBinding = null;
                                        }
                                        // The view returned here becomes the fragment's view.
                                        return rootBinding.mainLinearLayout;
                                    }
                                }
                            }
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
