/*
 * Groups four nullable, mutable lists of the other model types; each list stays null until
 * assigned, so check for null before iterating.
 */
package com.elrania.imagesnquotes.ui.modles

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class HomeModel(
    var dailyGreetings: ArrayList<DailyGreetingsModel>? = null,
    var events: ArrayList<EventModel>? = null,
    var loveGreetings: ArrayList<LoveGreetingsModel>? = null,
    var background: ArrayList<BackgroundModel>? = null,
)
