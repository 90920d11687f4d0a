package offer.model

import com.norrivia.core.link.CompetitionDeepLinkData
import com.norrivia.sport.model.Sport

/**
 * A featured (hot) competition: the competition it opens, how it is shown, and whether it is
 * featured on the home screen and on the prematch tab.
 */
data class FeaturedCompetition(
    val competitionId: Long,
    val name: String,
    val sport: Sport,
    val deepLink: CompetitionDeepLinkData,
    val oddsPlaceColor: FeaturedCompetitionColors?,
    val bannerMobileImages: List<String>,
    val order: Int?,
    val subtitle: String?,
    val isHome: Boolean,
    val isPrematch: Boolean,
)

/** The two colors of a featured competition's card. */
data class FeaturedCompetitionColors(
    val primary: String?,
    val secondary: String?,
)
