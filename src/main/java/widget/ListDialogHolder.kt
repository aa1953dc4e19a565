/*
 * Holds a ListDialog, a plain Dialog carrying a nullable listView field that it never sets itself;
 * the holder only passes it on.
 */
package widget

import android.app.Dialog
import android.content.Context
import android.widget.ListView

/** A list shown in a dialog; MultiActionListener's last case opens it at its top. */
class ListDialogHolder(@JvmField val listDialog: ListDialog) {
    class ListDialog(context: Context) : Dialog(context) {
        @JvmField
        var listView: ListView? = null
    }
}
