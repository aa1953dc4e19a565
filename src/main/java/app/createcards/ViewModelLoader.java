/*
 * Supplies a view model for one of two fragments by action code. Action 0 gets
 * CreateCardsViewModel for a CreateCardsFragment, and any other action gets CardPreviewViewModel
 * for a CardPreviewFragment. The fragment must be the type the action expects, or the cast throws.
 */
package app.createcards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import com.elrania.imagesnquotes.ui.fragment.CardPreviewFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.CardPreviewViewModel;
import viewmodel.CreateCardsViewModel;

public final class ViewModelLoader implements Function0 {
    public final int action;
    public final Fragment fragment;

    public ViewModelLoader(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter((CreateCardsFragment) fragment, "this$0");
                // The provider is scoped to the host activity, so fragments in that activity that
                // ask for the same class share one instance, which outlives this fragment.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return (CreateCardsViewModel) new ViewModelProvider(((CreateCardsFragment) fragment).requireActivity()).get(CreateCardsViewModel.class);
            default:
                Intrinsics.checkNotNullParameter((CardPreviewFragment) fragment, "this$0");
                return (CardPreviewViewModel) new ViewModelProvider(((CardPreviewFragment) fragment).requireActivity()).get(CardPreviewViewModel.class);
        }
    }
}
