/*
 * Holds immutable icon and name strings, empty by default, the same shape as DailyGreetingsModel.
 */
package com.elrania.imagesnquotes.ui.modles

import androidx.annotation.Keep

@Keep
data class LoveGreetingsModel(
    val icon: String = "",
    val name: String = "",
)
