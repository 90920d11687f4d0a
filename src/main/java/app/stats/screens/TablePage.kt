/*
 * Bundles a title, competition table arguments and a navigation key into one page entry whose page
 * type is TABLE.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData

/**
 * Data class equality and hashing use title, arguments and navigation key.
 */
data class TablePage(
    private val title: CharSequence,
    override val argsData: CompetitionTableArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.TABLE,
    argsData = argsData,
)
