/*
 * Holds one mutable name string, empty by default; @Keep stops code shrinkers removing it.
 */
package com.elrania.imagesnquotes.ui.modles

import androidx.annotation.Keep

@Keep
data class BackgroundModel(
    var name: String = "",
)
