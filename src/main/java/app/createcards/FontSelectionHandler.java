/*
 * Applies the font at the picked position. It unboxes the position, looks up the asset path in the
 * fragment's fontFiles array, builds a Typeface from the app's assets and sets it on the preview
 * text if the preview exists.
 */
package app.createcards;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FontSelectionHandler implements Function1 {
    public final CreateCardsFragment fragment;

    public FontSelectionHandler(CreateCardsFragment createCardsFragment) {
        this.fragment = createCardsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        CreateCardsFragment createCardsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
        AssetManager assets = null;
        Context context = createCardsFragment.getContext();
        if (context != null) {
            assets = context.getAssets();
        }
        // A position outside fontFiles throws ArrayIndexOutOfBoundsException. The font is loaded
        // from assets on every pick, even when previewText is null.
        Typeface typefaceCreateFromAsset = Typeface.createFromAsset(assets, createCardsFragment.fontFiles[iIntValue]);
        TextView textView = createCardsFragment.previewText;
        if (textView != null) {
            textView.setTypeface(typefaceCreateFromAsset);
        }
        return Unit.INSTANCE;
    }
}
