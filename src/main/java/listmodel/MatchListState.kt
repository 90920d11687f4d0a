package listmodel

import offerconfig.OfferFeatureConfig

/**
 * What a live match list combines besides its events: the betslip's picks, the ids of events with
 * news and of those on TV, the favourite tournament ids, the offer config and the super
 * advantages, in the order the list's presenter combines its sources.
 */
data class MatchListState(
    val jalvedorItems: List<*>,
    val newsEventIds: List<*>,
    val tvChannelEventIds: List<*>,
    val favoriteTournamentIds: List<*>,
    val offerFeatureConfig: OfferFeatureConfig,
    val superAdvantages: List<*>,
)
