/*
 * Inflates layout/add_text_dialog and keeps its input and three buttons. The constructor is
 * private, so inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrania.imagesnquotes.R;

/** layout/add_text_dialog: the create-card screen's text input and its buttons. */
public final class AddTextDialogBinding {

    public final LinearLayout root;
    public final EditText textInput;
    /** clears the input */
    public final View actionButton;
    public final View cancelButton;
    public final View confirmButton;

    private AddTextDialogBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout does not contain.
        this.textInput = root.findViewById(R.id.textInput);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
    }

    public static AddTextDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped. The layout's root must be a
        // LinearLayout, or the cast throws.
        return new AddTextDialogBinding((LinearLayout) inflater.inflate(R.layout.add_text_dialog, null, false));
    }
}
