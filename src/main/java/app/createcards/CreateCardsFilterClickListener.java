/*
 * Shows the filter panel of the card editor, or, when built with a non-zero which, acts as a
 * single filter choice that tints the background image. With which 0, a click shows editorPanel.
 * If backgroundImage holds a drawable, it then shows scrollView and colorLayout, loads that
 * drawable into nine preview views through Glide, tints each preview with a fixed ARGB colour,
 * attaches one click listener per preview and hides the other option areas. Without a drawable it
 * shows a toast. With any other which, a click sets one colour filter on backgroundImage and
 * returns. Every view is reached through the fragment's binding, which must be set or the click
 * throws.
 */
package app.createcards;

import ui.dialogs.CreateCardsOverlayClickListener;
import ui.dialogs.CreateCardsTintClickListener;
import ui.dialogs.CreateCardsBorderClickListener;
import ui.dialogs.CreateCardsFrameClickListener;
import createcards.CreateCardsEffectClickListener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The which value picks the behaviour. 0 opens the nine filter previews filter1 to filter9; any
 * other value applies a fixed tint to backgroundImage.
 */
public final class CreateCardsFilterClickListener implements View.OnClickListener {
    /**
     * Set once at construction and compared with 0 on every click. Only 0 selects the panel setup;
     * every other value, negatives included, selects the tint path, so the 1 used for filter9
     * behaves as 2 or -1 would.
     */
    public final int which;
    /**
     * The fragment whose binding holds every view this listener touches; no view references are
     * kept here, and each view is looked up through this field at click time.
     */
    public final CreateCardsFragment fragment;

    /**
     * Takes the fragment first and the selector second, the same order used when filter9 creates
     * one with (this$0, 1).
     */
    public CreateCardsFilterClickListener(CreateCardsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    // 0 opens the filter previews; any other value tints the background image
    @Override public final void onClick(View view) {

        // For example, which 1 lands here and finishes after a single setColorFilter call.
        if(which!=0) {
            CreateCardsFragment this$0=fragment;
            // Throws at once if the listener was built with a null fragment, before any view is
            // touched.
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            // binding is null until the fragment sets it; a null here throws
            // UninitializedPropertyAccessException naming binding, so no tint is applied.
            CreateCardsBinding binding3 = this$0.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // throwUninitializedPropertyAccessException always throws; this throw null is
                // never reached and only lets Java see that the branch cannot continue with a null
                // binding.
                throw null;
            }

            // argb(100, 255, 100, 255) is the same tint the tools listener applies. The filter9
            // preview below is tinted with it so the preview matches what a click produces.
            binding3.backgroundImage.setColorFilter(Color.argb(100, 255, 100, 255));
            // Returning here keeps the tint path from also running the panel setup below.
            return;
        }

        CreateCardsFragment this$0=fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // From here on binding is fetched from the fragment before each use and checked each time;
        // a null at any of these reads throws there, and the visibility changes already made stay
        // in place.
        CreateCardsBinding binding3 = this$0.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // editorPanel is made visible before the drawable check. When backgroundImage has no
        // drawable, editorPanel stays shown and only the toast follows.
        binding3.editorPanel.setVisibility(View.VISIBLE);
        CreateCardsBinding binding5 = this$0.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The previews are all copies of backgroundImage's drawable, so without one nothing is
        // loaded and no listeners are attached.
        if(binding5.backgroundImage.getDrawable()!=null) {
            CreateCardsBinding binding6 = this$0.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // scrollView and colorLayout are changed only on this branch, so a click without a
            // background image leaves them as they were.
            binding6.scrollView.setVisibility(View.VISIBLE);

            CreateCardsBinding binding7 = this$0.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding7.colorLayout.setVisibility(View.VISIBLE);

            CreateCardsBinding binding8 = this$0.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Hiding seekBar here means a slider left open by an earlier slider-panel click does
            // not stay on screen beside colorLayout.
            binding8.seekBar.setVisibility(View.INVISIBLE);

            // Load the background image into every preview
            RequestManager requestManager11 = Glide.with(this$0.requireContext());
            CreateCardsBinding binding9 = this$0.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The drawable is read from backgroundImage again for each of the nine targets. All
            // previews get the same source unless backgroundImage changes between these reads.
            Drawable s = binding9.backgroundImage.getDrawable();

            // Glide's into() cancels any earlier request on the same target view and sets the
            // image when the load completes, so a preview may still show its old image right after
            // onClick returns.
            RequestBuilder<Drawable> requestBuilder11 = requestManager11.load(s);

            CreateCardsBinding binding10 = this$0.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            requestBuilder11.into(binding10.filter1);

            // Each preview gets its own RequestManager lookup and RequestBuilder; filter2 to
            // filter9 repeat the same steps as filter1 with only the target view changing.
            RequestManager requestManager12 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding11 = this$0.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Drawable s2 = binding11.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder12 = requestManager12.load(s2);

            CreateCardsBinding binding12 = this$0.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder12.into(binding12.filter2);

            RequestManager requestManager13 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding13 = this$0.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Drawable s3 = binding13.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder13 = requestManager13.load(s3);

            CreateCardsBinding binding14 = this$0.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder13.into(binding14.filter3);

            RequestManager requestManager14 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding15 = this$0.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Drawable s4 = binding15.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder14 = requestManager14.load(s4);

            CreateCardsBinding binding16 = this$0.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder14.into(binding16.filter4);
            RequestManager requestManager5 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding17 = this$0.binding;
            if (binding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Drawable s5 = binding17.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder5 = requestManager5.load(s5);

            CreateCardsBinding binding18 = this$0.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder5.into(binding18.filter5);

            RequestManager requestManager6 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding19 = this$0.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable s6 = binding19.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder6 = requestManager6.load(s6);

            CreateCardsBinding binding20 = this$0.binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder6.into(binding20.filter6);
            RequestManager requestManager7 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding21 = this$0.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable s7 = binding21.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder7 = requestManager7.load(s7);

            CreateCardsBinding binding22 = this$0.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder7.into(binding22.filter7);

            RequestManager requestManager8 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding23 = this$0.binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable s8 = binding23.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder8 = requestManager8.load(s8);

            CreateCardsBinding binding24 = this$0.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder8.into(binding24.filter8);
            RequestManager requestManager9 = Glide.with(this$0.requireContext());

            CreateCardsBinding binding25 = this$0.binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable s9 = binding25.backgroundImage.getDrawable();

            RequestBuilder<Drawable> requestBuilder9 = requestManager9.load(s9);

            CreateCardsBinding binding26 = this$0.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // All nine loads are now issued; the tints and listeners below are set without waiting
            // for them to finish.
            requestBuilder9.into(binding26.filter9);
            CreateCardsBinding binding27 = this$0.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // ImageView.setColorFilter(int) uses PorterDuff SRC_ATOP and keeps the filter on the
            // view, applying it to the drawable Glide sets later, so tinting before the load
            // finishes still tints the preview. Color.argb packs alpha, red, green, blue, each 0
            // to 255; for example argb(100, 0, 0, 255) is 0x640000FF, blue at alpha 100 of 255,
            // about 39% opacity.
            binding27.filter1.setColorFilter(Color.argb(100, 0, 0, 255));

            CreateCardsBinding binding28 = this$0.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Every preview uses the same alpha 100; only the red, green and blue parts tell them
            // apart.
            binding28.filter2.setColorFilter(Color.argb(100, 255, 255, 255));

            CreateCardsBinding binding29 = this$0.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding29.filter3.setColorFilter(Color.argb(100, 255, 100, 100));

            CreateCardsBinding binding30 = this$0.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding30.filter4.setColorFilter(Color.argb(100, 100, 0, 255));

            CreateCardsBinding binding31 = this$0.binding;
            if (binding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding31.filter5.setColorFilter(Color.argb(100, 0, 255, 100));

            CreateCardsBinding binding32 = this$0.binding;
            if (binding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // filter6 to filter9 are tinted to match the colour their click listener applies. For
            // example, filter6 uses (100, 100, 0, 100), and the menu listener with which 1 applies
            // the same. Changing one value without the other makes a preview differ from its
            // result.
            binding32.filter6.setColorFilter(Color.argb(100, 100, 0, 100));

            CreateCardsBinding binding33 = this$0.binding;
            if (binding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding33.filter7.setColorFilter(Color.argb(100, 255, 100, 255));

            CreateCardsBinding binding34 = this$0.binding;
            if (binding34 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding34.filter8.setColorFilter(Color.argb(100, 100, 255, 255));

            CreateCardsBinding binding35 = this$0.binding;
            if (binding35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding35.filter9.setColorFilter(Color.argb(100, 255, 100, 255));

            CreateCardsBinding binding36 = this$0.binding;
            if (binding36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Each open attaches new listener instances that replace those from the previous open.
            // filter1's listener takes the fragment then 3, while CreateCardsOverlayClickListener
            // and CreateCardsBorderClickListener below take the integer first.
            binding36.filter1.setOnClickListener(new CreateCardsEffectClickListener(this$0, 3));

            CreateCardsBinding binding37 = this$0.binding;
            if (binding37 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding37.filter2.setOnClickListener(new CreateCardsOverlayClickListener(1, this$0));

            CreateCardsBinding binding38 = this$0.binding;
            if (binding38 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding38.filter3.setOnClickListener(new CreateCardsTintClickListener(this$0, 1));

            CreateCardsBinding binding39 = this$0.binding;
            if (binding39 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding39.filter4.setOnClickListener(new CreateCardsBorderClickListener(1, this$0));

            CreateCardsBinding binding40 = this$0.binding;
            if (binding40 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding40.filter5.setOnClickListener(new CreateCardsFrameClickListener(this$0, 1));

            CreateCardsBinding binding41 = this$0.binding;
            if (binding41 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // CreateCardsMenuClickListener, CreateCardsToolClickListener and
            // CreateCardsSliderPanelListener built with 1 each return right after tinting
            // backgroundImage. Clicking filter6, filter7 or filter8 therefore leaves this panel
            // and the previews on screen instead of opening the font list, tools or slider.
            binding41.filter6.setOnClickListener(new CreateCardsMenuClickListener(this$0, 1));

            CreateCardsBinding binding42 = this$0.binding;
            if (binding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding42.filter7.setOnClickListener(new CreateCardsToolClickListener(this$0, 1));

            CreateCardsBinding binding43 = this$0.binding;
            if (binding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding43.filter8.setOnClickListener(new CreateCardsSliderPanelListener(this$0, 1));

            CreateCardsBinding binding44 = this$0.binding;
            if (binding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // filter9 gets this same class with which 1. Clicking it tints backgroundImage and does
            // not reopen the previews.
            binding44.filter9.setOnClickListener(new CreateCardsFilterClickListener(this$0, 1));

            CreateCardsBinding binding45 = this$0.binding;
            if (binding45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // scrollView and colorLayout are shown above while rvColors, textEffectLayout,
            // rvOptions, textStyleLayout, gradientRecyclerView and rvBackground are hidden.
            // INVISIBLE keeps their layout space.
            binding45.rvColors.setVisibility(View.INVISIBLE);

            CreateCardsBinding binding46 = this$0.binding;
            if (binding46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding46.textEffectLayout.setVisibility(View.INVISIBLE);

            CreateCardsBinding binding47 = this$0.binding;
            if (binding47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding47.rvOptions.setVisibility(View.INVISIBLE);

            CreateCardsBinding binding48 = this$0.binding;
            if (binding48 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding48.textStyleLayout.setVisibility(View.INVISIBLE);

            CreateCardsBinding binding49 = this$0.binding;
            if (binding49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding49.gradientRecyclerView.setVisibility(View.INVISIBLE);

            CreateCardsBinding binding50 = this$0.binding;
            if (binding50 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding50.rvBackground.setVisibility(View.INVISIBLE);

            CreateCardsBinding binding51 = this$0.binding;
            if (binding51 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // textColorLayout is shown while colorLayout, made visible earlier, also stays
            // visible; the font list path hides both.
            binding51.textColorLayout.setVisibility(View.VISIBLE);
            CreateCardsBinding binding52 = this$0.binding;
            if (binding52 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // colorIndicator is hidden last, and nothing on this path shows it again.
            binding52.colorIndicator.setVisibility(View.INVISIBLE);

        } else {
            // No listeners or previews are set up in this case. The only visible change is
            // editorPanel from above.
            Toast.makeText(this$0.requireContext(), this$0.getString(R.string.bg_not_set), Toast.LENGTH_SHORT).show();
        }
    }

}
