/*
 * Holds immutable date, icon and name strings, each empty by default.
 */
package com.elrania.imagesnquotes.ui.modles

import androidx.annotation.Keep

@Keep
data class EventModel(
    val date: String = "",
    val icon: String = "",
    val name: String = "",
)
