package com.norrivia.offer.base

/**
 * The pull filter of an event list (live now, resulted, upcoming), with the name its analytics
 * events give it ([analyticsKey]) and the localization key of its label ([localizationKey]).
 */
enum class MatchListPullFilterType(
    val analyticsKey: String,
    val localizationKey: String,
) {
    LIVE("Live", "offer.match_list.pull_filter.label_live"),
    RESULTED("Resulted", "offer.match_list.pull_filter.label_resulted"),
    UPCOMING("Upcoming", "offer.match_list.pull_filter.label_upcoming"),
}
