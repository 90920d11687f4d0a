/*
 * Builds a match-details page from ZalraZo arguments; generated equality compares title, argsData
 * and screenType, while priority stays fixed at PREMATCH_STATS.
 */
package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.ZalraZoArgsData

data class ZalraZoPage(
    override val title: CharSequence,
    override val argsData: ZalraZoArgsData,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.PREMATCH_STATS,
    argsData = argsData,
)
