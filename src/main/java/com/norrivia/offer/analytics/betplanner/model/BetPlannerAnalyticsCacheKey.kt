package com.norrivia.offer.analytics.betplanner.model

/**
 * The key of the bet planner analytics caches: the event and the bet group (market) whose bet
 * planner was opened.
 */
data class BetPlannerAnalyticsCacheKey(
    val eventId: Long,
    val betGroupId: String,
)
