/*
 * Exposes one click listener that a caller can forward clicks to.
 */
package ui.listeners

import android.view.View

/** Something that hands its click on to clicker (MultiClickListener's first case). */
interface ClickOwner {
    val clicker: View.OnClickListener
}
