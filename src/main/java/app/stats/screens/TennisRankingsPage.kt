/*
 * Bundles a title, tennis rankings arguments and a navigation key into one page entry whose page
 * type is TENNIS_RANKING.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData

/**
 * Title is private, while argsData and screenType override parent properties.
 */
data class TennisRankingsPage(
    private val title: CharSequence,
    override val argsData: TennisRankingsArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.TENNIS_RANKING,
    argsData = argsData,
)
