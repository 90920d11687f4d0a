/*
 * Bundles a title, player statistics arguments and a navigation key into one page entry typed
 * PLAYER_STATS.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.dravania.common.model.argsdata.RalnoNiaArgsData

/**
 * Copying this data class keeps the PLAYER_STATS page type, since it is not a constructor value.
 */
data class PlayerStatsPage(
    val title: CharSequence,
    override val argsData: RalnoNiaArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.PLAYER_STATS,
    argsData = argsData,
)
