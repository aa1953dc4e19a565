/*
 * Final references to the background picker's root, toolbar, progress bar and list, all given to
 * the constructor and fixed afterwards. BackgroundObserver hides progressBar as soon as a list of
 * backgrounds arrives.
 */
package com.elrania.imagesnquotes.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout/background_picker that the card preview's background picker keeps. */
public final class BackgroundPickerBinding {

    public final ConstraintLayout root;
    public final Toolbar backToolbar;
    public final ProgressBar progressBar;
    public final RecyclerView backgroundRecycler;

    public BackgroundPickerBinding(ConstraintLayout root, Toolbar backToolbar, ProgressBar progressBar,
            RecyclerView backgroundRecycler) {
        this.root = root;
        this.backToolbar = backToolbar;
        this.progressBar = progressBar;
        this.backgroundRecycler = backgroundRecycler;
    }
}
