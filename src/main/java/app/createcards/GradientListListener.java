/*
 * Handles two editor clicks by action code. Action 0 swaps the text-effect panel for a gradient
 * list: it builds a new TextGradientAdapter whose item clicks go to GradientItemClickListener,
 * stores it on the fragment, fills it from the fragment's gradients and attaches it to
 * gradientRecyclerView. Any other action opens the background-colour tools by calling
 * showBackgroundColors and then setting the visibility of each editor area. Both paths read the
 * fragment's binding and throw if it is unset, so they must run while the view exists.
 */
package app.createcards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;

import databinding.CreateCardsBinding;
import kotlin.jvm.internal.Intrinsics;
import model.TextGradientItem;
import ui.listeners.TextGradientAdapter;

import java.util.ArrayList;

public final class GradientListListener implements View.OnClickListener {
    public final int action;
    public final CreateCardsFragment fragment;

    public GradientListListener(CreateCardsFragment createCardsFragment, int action) {
        this.action = action;
        this.fragment = createCardsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0 takes the background-colour branch.
        int action = this.action;
        final CreateCardsFragment createCardsFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                CreateCardsBinding createCardsBinding = createCardsFragment.binding;
                if (createCardsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE frees the effect panel's space so that the gradient list can take its
                // place.
                createCardsBinding.textEffectLayout.setVisibility(View.GONE);
                CreateCardsBinding createCardsBinding2 = createCardsFragment.binding;
                if (createCardsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding2.gradientRecyclerView.setVisibility(View.VISIBLE);
                // A new adapter is made on every click and stored on the fragment, replacing any
                // earlier one. Later code that reads textGradientAdapter sees this instance.
                TextGradientAdapter textGradientAdapter = new TextGradientAdapter(new GradientItemClickListener(createCardsFragment));
                createCardsFragment.textGradientAdapter = textGradientAdapter;
                ArrayList<TextGradientItem> arrayList = createCardsFragment.gradients;
                Intrinsics.checkNotNullParameter(arrayList, "textGradientList");
                ArrayList<TextGradientItem> arrayList2 = textGradientAdapter.items;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                textGradientAdapter.notifyDataSetChanged();
                CreateCardsBinding createCardsBinding3 = createCardsFragment.binding;
                if (createCardsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The adapter is read back from the fragment field. The field was assigned just
                // above, so the null check passes here, and the RecyclerView gets that instance.
                TextGradientAdapter textGradientAdapter2 = createCardsFragment.textGradientAdapter;
                if (textGradientAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textGradientAdapter");
                    throw null;
                }
                createCardsBinding3.gradientRecyclerView.setAdapter(textGradientAdapter2);
                CreateCardsBinding createCardsBinding4 = createCardsFragment.binding;
                if (createCardsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getAdapter returns the adapter set just above, so the notify reaches the same
                // adapter that was notified earlier.
                RecyclerView.Adapter adapter = createCardsBinding4.gradientRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Final state of this branch: editorPanel, gradientRecyclerView, colorLayout and
                // rvColors are visible. rvOptions, textColorLayout, textStyleLayout, rvBackground,
                // hintText, seekBar, colorIndicator and textEffectLayout are INVISIBLE and keep
                // their layout space.
                Intrinsics.checkNotNullParameter(createCardsFragment, "this$0");
                CreateCardsBinding createCardsBinding5 = createCardsFragment.binding;
                if (createCardsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // showBackgroundColors runs before the visibility calls below, so these explicit
                // settings win over anything it sets for the same views.
                createCardsBinding5.editorPanel.setVisibility(View.VISIBLE);
                createCardsFragment.showBackgroundColors();
                CreateCardsBinding createCardsBinding6 = createCardsFragment.binding;
                if (createCardsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // gradientRecyclerView is also made visible here, so a gradient list attached by
                // action 0 stays on screen together with the colour row.
                createCardsBinding6.gradientRecyclerView.setVisibility(View.VISIBLE);
                CreateCardsBinding createCardsBinding7 = createCardsFragment.binding;
                if (createCardsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding7.rvOptions.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding8 = createCardsFragment.binding;
                if (createCardsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding8.textColorLayout.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding9 = createCardsFragment.binding;
                if (createCardsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding9.textStyleLayout.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding10 = createCardsFragment.binding;
                if (createCardsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding10.colorLayout.setVisibility(View.VISIBLE);
                CreateCardsBinding createCardsBinding11 = createCardsFragment.binding;
                if (createCardsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding11.rvBackground.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding12 = createCardsFragment.binding;
                if (createCardsBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding12.rvColors.setVisibility(View.VISIBLE);
                CreateCardsBinding createCardsBinding13 = createCardsFragment.binding;
                if (createCardsBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The hint is set INVISIBLE here, while ConfirmTextListener and
                // ItemSelectionHandler use GONE, so this path keeps the hint's space in the
                // layout.
                createCardsBinding13.hintText.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding14 = createCardsFragment.binding;
                if (createCardsBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding14.seekBar.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding15 = createCardsFragment.binding;
                if (createCardsBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding15.colorIndicator.setVisibility(View.INVISIBLE);
                CreateCardsBinding createCardsBinding16 = createCardsFragment.binding;
                if (createCardsBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                createCardsBinding16.textEffectLayout.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
