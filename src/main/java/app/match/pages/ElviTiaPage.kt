/*
 * Builds a match-details page from ElviTia arguments and always passes POINT_BY_POINT to the base
 * class as its priority.
 */
package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData

/**
 * Here screenType comes before argsData, so positional calls must use that order.
 */
data class ElviTiaPage(
    override val title: CharSequence,
    override val screenType: NavigationKey,
    override val argsData: ElviTiaArgsData,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.POINT_BY_POINT,
    argsData = argsData,
)
