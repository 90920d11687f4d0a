package com.norrivia.stats.feature.playerdetails.tennis.activity.model

/** A tennis player's activity: the ids of the expanded items (null: none yet). */
data class TennisPlayerActivityState(val a: List<String>?)
