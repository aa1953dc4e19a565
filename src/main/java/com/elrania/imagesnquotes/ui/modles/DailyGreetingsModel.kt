/*
 * Holds immutable icon and name strings, both empty by default.
 */
package com.elrania.imagesnquotes.ui.modles

import androidx.annotation.Keep

@Keep
data class DailyGreetingsModel(
    val icon: String = "",
    val name: String = "",
)
