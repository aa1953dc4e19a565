/*
 * Inflates a quote page whose root is itself the text view, so getRoot and catQuotesPreview return
 * the same view.
 */
package com.elrania.imagesnquotes.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elrania.imagesnquotes.R;

/** layout/quote_page: a quote's page, one text view. */
public final class QuotePageBinding implements ViewBinding {

    public final TextView catQuotesPreview;

    private QuotePageBinding(TextView catQuotesPreview) {
        this.catQuotesPreview = catQuotesPreview;
    }

    public static QuotePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through unchanged. The adapters pass false, because
        // RecyclerView attaches pages itself.
        return new QuotePageBinding((TextView) inflater.inflate(R.layout.quote_page, parent, attachToParent));
    }

    @Override
    public TextView getRoot() {
        return catQuotesPreview;
    }
}
