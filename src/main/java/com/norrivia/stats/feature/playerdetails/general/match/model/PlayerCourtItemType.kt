package com.norrivia.stats.feature.playerdetails.general.match.model

/** The kind of a mark on a player's court: a shot that scored or one that missed. */
enum class PlayerCourtItemType {
    SCORE,
    MISS,
}
