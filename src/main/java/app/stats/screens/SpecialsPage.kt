/*
 * Bundles a title, special-list arguments and a navigation key into one page entry whose page type
 * is SPECIAL.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.navigation.model.StatsSpecialListArgsData

/**
 * Title is private, so it is reachable only through whatever the parent exposes.
 */
data class SpecialsPage(
    private val title: CharSequence,
    override val argsData: StatsSpecialListArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.SPECIAL,
    argsData = argsData,
)
