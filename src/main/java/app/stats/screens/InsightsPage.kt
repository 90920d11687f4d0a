/*
 * Bundles a title, competition insights arguments and a navigation key into one page entry typed
 * as INSIGHTS.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.navigation.model.StatsInsightsArgsData

/**
 * Only the Competition form of the insights arguments is accepted here.
 */
data class InsightsPage(
    private val title: CharSequence,
    override val argsData: StatsInsightsArgsData.Competition,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.INSIGHTS,
    argsData = argsData,
)
