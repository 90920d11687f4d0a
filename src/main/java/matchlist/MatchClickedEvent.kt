package matchlist

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/** A tap on a match of a match list. */
data class MatchClickedEvent(val match: MatchDetailsArgsData)
