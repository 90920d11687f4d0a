package models

import eventcard.EventCardModel

/**
 * The first leg of a two-legged tie, shown under the match's stats: the [match] that its row view
 * binds and the id of that match ([matchId]) that a tap opens.
 */
data class FirstLegModel(
    val match: EventCardModel,
    val matchId: String,
)
