/*
 * Reacts to a list from LiveData by reading the element at the stored index. Action 0 treats that
 * element as an image URL and has Glide load it into the fragment's background image. Any other
 * action treats it as a DailyGreetingsModel and writes a fixed category and the item's name into
 * the target Bundle. The target's type must match the action, or the cast throws.
 */
package app.createcards;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import com.elrania.imagesnquotes.ui.modles.DailyGreetingsModel;

import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListObserver implements Observer {
    public final int action;
    public final Object target;
    public final int index;

    public ListObserver(int index, int action, Object target) {
        this.action = action;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onChanged(Object _list) {
        int action = this.action;
        final int index = this.index;
        final Object callback = this.target;
        List list = (List) _list;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter((CreateCardsFragment) callback, "this$0");
                // An index at or past the list's size throws IndexOutOfBoundsException, so an
                // empty list fails for every index.
                String url = (String) list.get(index);
                final CreateCardsFragment fragment = (CreateCardsFragment) callback;
                final RequestBuilder<Drawable> requestBuilderP = Glide.with(fragment.requireContext()).load(url);
                // The Glide request is built before the binding is checked. If the binding is
                // unset, the request is never started and this throws.
                CreateCardsBinding createCardsBinding = fragment.binding;
                if (createCardsBinding != null) {
                    requestBuilderP.into(createCardsBinding.backgroundImage);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Only the Bundle passed in is changed; nothing is returned. Whoever created the
                // observer must read the Bundle after a change has been delivered.
                Intrinsics.checkNotNullParameter((Bundle) callback, "$bundle");
                ((Bundle) callback).putString("categoryName", "dailygreetings");
                ((Bundle) callback).putString("subCategoryName", ((DailyGreetingsModel) list.get(index)).getName());
        }
    }
}
