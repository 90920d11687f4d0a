/*
 * Bundles a title, special-details arguments and a navigation key into one page entry whose type
 * is DAILY_SPECIALS.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.navigation.model.StatsSpecialDetailsArgsData

/**
 * Data class equality compares title, arguments and navigation key together.
 */
data class IxtaVoPage(
    private val title: CharSequence,
    override val argsData: StatsSpecialDetailsArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.DAILY_SPECIALS,
    argsData = argsData,
)
