package ralrerel.actions

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/** The user tapped a cup match: its details open, with [argsData] (none: nothing opens). */
data class MatchDetailsClick(
    val argsData: MatchDetailsArgsData?,
) : RalreRelAction()
