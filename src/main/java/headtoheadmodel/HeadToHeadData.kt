package headtoheadmodel

import com.ixvavan.Cup
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail
import com.ixvavan.Table
import model.CompetitionSource
import model.ScreenOpenContent

/**
 * A match's head-to-head data: the [matchDetail], the teams' [headToHead], the competition's
 * [table] (an empty com.ixvavan.Table when it failed), its [cup] (empty when it failed), the
 * upcoming offer [events] and the match's [odds] (both result.DataResult, empty when not asked for).
 */
data class HeadToHeadData(
    val matchDetail: MatchDetail,
    override val headToHead: HeadToHead,
    val table: Any,
    val cup: Cup,
    val events: Any,
    val odds: Any,
) : ScreenOpenContent {
    /** The match, as the screen-open data reads it. */
    override val match: MatchDetail
        get() = matchDetail

    /** The offer picked for the page, from the upcoming offer and the match's odds. */
    val preselectedOffer: HeadToHeadPreselectedOffer
        get() = HeadToHeadPreselectedOffer(events, odds)

    /** The match's own competition. */
    override val competitionSource: CompetitionSource
        get() = CompetitionSource(matchDetail.competition)

    /** The competition of the match's table, else of its cup. */
    override val fallbackCompetitionSource: CompetitionSource
        get() = CompetitionSource((table as? Table)?.competition ?: cup.competition)
}
