/*
 * Bundles a title, cup arguments and a navigation key into one page entry whose page type is
 * always CUP.
 */
package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.dravania.general.cup.model.EvleRioArgsData

/**
 * Title is private, so callers cannot read it from this class directly.
 */
data class CupPage(
    private val title: CharSequence,
    override val argsData: EvleRioArgsData,
    override val screenType: NavigationKey,
) : ChatMessageActions(
    title = title,
    pageType = DravaNiaPageType.CUP,
    argsData = argsData,
)
