/*
 * Builds a match-details page from SeldeZa arguments; every instance passes PLAY_BY_PLAY to the
 * base class as its priority, whatever its title.
 */
package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData

data class SeldeZaPage(
    override val title: CharSequence,
    override val argsData: SeldeZaArgsData,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.PLAY_BY_PLAY,
    argsData = argsData,
)
