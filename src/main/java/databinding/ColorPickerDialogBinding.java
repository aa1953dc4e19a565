/*
 * Inflates layout/color_picker_dialog and finds the picker and its two buttons inside the root.
 * The constructor is private, so inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrania.imagesnquotes.R;
import com.skydoves.colorpickerview.ColorPickerView;

/** layout/color_picker_dialog: the free colour picker and its close and done buttons. */
public final class ColorPickerDialogBinding {

    public final ConstraintLayout root;
    public final ColorPickerView colorPickerView;
    public final TextView closeButton;
    public final TextView doneButton;

    private ColorPickerDialogBinding(ConstraintLayout root) {
        this.root = root;
        this.colorPickerView = root.findViewById(R.id.colorPickerView);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.doneButton = root.findViewById(R.id.doneButton);
    }

    public static ColorPickerDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped. The layout's root must
        // be a ConstraintLayout, or the cast throws.
        return new ColorPickerDialogBinding((ConstraintLayout) inflater.inflate(R.layout.color_picker_dialog, null, false));
    }
}
