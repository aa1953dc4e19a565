/*
 * Keeps the backgrounds LiveData across configuration changes; null means nothing is loaded yet.
 */
package com.elrania.imagesnquotes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** The card preview's background choices, loaded once (ui.dialogs.DialogClickListener case 1). */
class BackgroundViewModel : ViewModel() {
    var backgrounds: LiveData<List<String>>? = null
}
