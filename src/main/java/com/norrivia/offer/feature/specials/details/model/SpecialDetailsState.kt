package com.norrivia.offer.feature.specials.details.model

/**
 * What the user changed on a special's details screen: the bet groups that are open
 * ([expandedBetGroupIds]) and those whose info is shown ([expandedInfoBetGroupIds]).
 */
data class SpecialDetailsState(
    val expandedBetGroupIds: Set<Long>,
    val expandedInfoBetGroupIds: Set<Long>,
)
