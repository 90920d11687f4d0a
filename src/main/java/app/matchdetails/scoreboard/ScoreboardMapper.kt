package app.matchdetails.scoreboard

import android.content.res.Resources
import app.match.pages.MatchContext
import app.match.pages.PeldetoEventSource
import app.matchdetails.tabs.state.MatchDetailsTabsState
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.R
import com.peldeto.proto.soccer.ScoreType

/**
 * The scoreboard of the match details: the teams, the current score (once the match has started),
 * the match's status and, while it is live, its minute. While the match's stats event loads, the
 * scoreboard has no teams, score or status yet.
 */
class ScoreboardMapper(private val resources: Resources) {

    fun map(details: MatchContext, tabsState: MatchDetailsTabsState?): ScoreboardUiState {
        val match = (details.event as? PeldetoEventSource)?.match
            ?: return ScoreboardUiState("", "", null, null, tabsState?.isLiveTabsSwitchEnabled == true)
        val score = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT } ?: match.scores.firstOrNull()
        val minute = match.liveMinute?.takeIf { details.status == EventStatus.LIVE }?.let { it.elapsedSeconds / 60 + 1 }
        return ScoreboardUiState(
            team1Name = match.team1?.name.orEmpty(),
            team2Name = match.team2?.name.orEmpty(),
            score = score?.takeIf { details.status != EventStatus.NOT_STARTED }?.let { "${it.team1} - ${it.team2}" },
            status = when (details.status) {
                EventStatus.NOT_STARTED -> resources.getString(R.string.match_details_not_started)
                EventStatus.LIVE -> minute?.let { "$it'" } ?: resources.getString(R.string.match_details_live)
                EventStatus.FINISHED -> resources.getString(R.string.match_details_finished)
                null -> null
            },
            hasTabsSwitch = tabsState?.isLiveTabsSwitchEnabled == true,
        )
    }
}

/** What the scoreboard shows. */
data class ScoreboardUiState(
    val team1Name: String,
    val team2Name: String,
    val score: String?,
    val status: String?,
    val hasTabsSwitch: Boolean,
)
