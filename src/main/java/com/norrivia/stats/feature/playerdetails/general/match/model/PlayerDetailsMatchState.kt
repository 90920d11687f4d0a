package com.norrivia.stats.feature.playerdetails.general.match.model

/** A player's match screen: the chosen court filter (null: all). */
data class PlayerDetailsMatchState(val selectedCourtFilter: String? = null)
