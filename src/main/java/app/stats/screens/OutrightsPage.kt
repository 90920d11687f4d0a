/*
 * Bundles a title, odds arguments and a navigation key into one page entry whose type is
 * OUTRIGHTS.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.navigation.model.StatsOddsArgsData

/**
 * Title is a public property here, unlike in the private-title pages.
 */
data class OutrightsPage(
    val title: CharSequence,
    override val argsData: StatsOddsArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.OUTRIGHTS,
    argsData = argsData,
)
