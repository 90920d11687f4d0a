package com.norrivia.offer.feature.match.models

/**
 * The offer state of an event list: which list it is ([type]); the list's lookup context carries
 * it, so its rows are built for that list.
 */
data class MatchState(
    val type: MatchListArgsData.Type,
)
