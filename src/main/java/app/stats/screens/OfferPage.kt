/*
 * Bundles a title, competition offer arguments and a navigation key into one page entry whose type
 * is OFFER.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.navigation.model.StatsCompetitionOfferArgsData

/**
 * Title is public here, so callers can read it beside argsData.
 */
data class OfferPage(
    val title: CharSequence,
    override val argsData: StatsCompetitionOfferArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.OFFER,
    argsData = argsData,
)
