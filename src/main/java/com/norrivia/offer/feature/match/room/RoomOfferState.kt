package com.norrivia.offer.feature.match.room

import com.norrivia.offer.base.MatchListPullFilterType

/**
 * The state of a betting room's offer list: which part of the offer it pulls ([pullFilterType];
 * a room's offer is the upcoming one).
 */
data class RoomOfferState(
    val pullFilterType: MatchListPullFilterType,
)
