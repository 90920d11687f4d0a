/*
 * Builds a stats page from a title, match stats arguments and a screen type, in the same shape as
 * Default.
 */
package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData

internal data class ObraRia(
    override val title: CharSequence,
    override val argsData: MatchStatsArgsData,
    override val screenType: NavigationKey,
) : StatsPage(title, argsData)
