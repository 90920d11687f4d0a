package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData

/**
 * Equal fields never make this equal to a ObraRia page, because the class differs.
 */
internal data class Default(
    override val title: CharSequence,
    override val argsData: MatchStatsArgsData,
    override val screenType: NavigationKey,
) : StatsPage(title, argsData)
