package offer.mapper

import offer.model.FeaturedCompetition

/** Picks and orders the featured competitions of one place (home or prematch). */
class FeaturedCompetitionMapper {
    /** Those featured at the place, by their order (unordered ones last), then by name. */
    fun forLocation(competitions: List<FeaturedCompetition>, isHome: Boolean): List<FeaturedCompetition> =
        competitions
            .filter { if (isHome) it.isHome else it.isPrematch }
            .sortedWith(compareBy<FeaturedCompetition>({ it.order ?: Int.MAX_VALUE }, { it.name }))
}
