package com.norrivia.offer.analytics.model

import analytics.AnalyticsModel

/**
 * What an offer screen (an event's odds, a sport's events) reports when it opens. Every id is an
 * analytics id such as "ax:sport:5", and each is null when the screen does not have it.
 */
data class OfferScreenOpenAnalyticsModel(
    val eventId: String? = null,
    val sportId: String? = null,
    val sportOfferId: String? = null,
    val sourceName: String? = null,
    val sourceId: String? = null,
    val eventStatus: EventStatusAnalyticsType? = null,
    val competitionId: String? = null,
    override val screenName: String? = null,
) : AnalyticsModel
