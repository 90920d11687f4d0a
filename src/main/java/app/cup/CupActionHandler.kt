package app.cup

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData

/** What a cup card reports back to its screen. */
interface CupActionHandler {

    /** The card finished expanding or collapsing; [seasonId] is its header's season, 0 without one. */
    fun onCupAnimationEnd(seasonId: Int)

    /** A match of the card was clicked; its details open with [matchDetailsArgsData]. */
    fun onMatchClick(matchDetailsArgsData: MatchDetailsArgsData)
}
