/*
 * Bundles a title, results arguments and a navigation key into one page entry whose page type is
 * RESULTS.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData

/**
 * Equality ignores pageType because it is passed to the parent, not declared here.
 */
data class ResultsPage(
    val title: CharSequence,
    override val argsData: WelriLixArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.RESULTS,
    argsData = argsData,
)
