/*
 * Responds to a pick in a background image list. It subscribes a ListObserver for the picked
 * position to the fragment's fontsLiveData; that observer's action 0 loads the URL at the position
 * into the background image. It then hides the hint text.
 */
package app.createcards;

import android.view.View;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import databinding.CreateCardsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionHandler implements Function1 {
    public final CreateCardsFragment fragment;

    public ItemSelectionHandler(CreateCardsFragment createCardsFragment) {
        this.fragment = createCardsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        CreateCardsFragment createCardsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
        // The view is the lifecycle owner, so this observer goes with the fragment's view, and it
        // takes the place of the one an earlier pick added.
        createCardsFragment.fontsLiveData.removeObservers(createCardsFragment.getViewLifecycleOwner());
        // LiveData delivers its current value to a newly active observer. If the list is already
        // loaded, the image loads right away; otherwise it loads when data arrives.
        createCardsFragment.fontsLiveData.observe(createCardsFragment.getViewLifecycleOwner(), new ListObserver(iIntValue, 0, createCardsFragment));
        CreateCardsBinding createCardsBinding = createCardsFragment.binding;
        if (createCardsBinding != null) {
            // If the binding is unset, the observer is still registered before this throws.
            createCardsBinding.hintText.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
