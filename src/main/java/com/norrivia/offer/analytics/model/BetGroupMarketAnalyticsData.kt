package com.norrivia.offer.analytics.model

/**
 * The bet group and market that a selection was made in, as reported to analytics. The market
 * name may be missing.
 */
data class BetGroupMarketAnalyticsData(
    val betGroupId: String,
    val betGroupName: String,
    val marketName: String?,
)
