/*
 * A dialog fragment that inflates the popup layout each time its view is created and fills its two
 * text views from the fragment arguments.
 */
package popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elrania.imagesnquotes.R;

import ui.dialogs.PreviewClickListener;

/**
 * The dialog that tells what was done with a card (saved, shared): its "title" and "description"
 * arguments, and a button that closes it.
 */
public class PopupDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_dialog, container, false);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments; a missing key yields null, which TextView shows as empty text.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.popupTitle)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.popupDescription)).setText(args.getString("description"));
        view.findViewById(R.id.popupClose).setOnClickListener(new PreviewClickListener(1, this));
        return view;
    }
}
