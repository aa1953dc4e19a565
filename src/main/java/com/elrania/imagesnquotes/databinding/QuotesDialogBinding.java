/*
 * Inflates the quotes dialog and finds its list and progress bar once, so callers only read
 * fields. The root must be a ConstraintLayout for the cast.
 */
package com.elrania.imagesnquotes.databinding;

import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.imagesnquotes.R;

/** layout/quotes_dialog: the quotes preview's list of quotes to choose from. */
public final class QuotesDialogBinding {

    public final ConstraintLayout root;
    public final RecyclerView quotesRecycler;
    public final ProgressBar progressBar;

    private QuotesDialogBinding(ConstraintLayout root) {
        this.root = root;
        this.quotesRecycler = root.findViewById(R.id.quotesRecycler);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public static QuotesDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given because the view is used as a dialog's content, so it is inflated
        // detached.
        return new QuotesDialogBinding((ConstraintLayout) inflater.inflate(R.layout.quotes_dialog, null, false));
    }
}
