package app.matchdetails.scoreboard

import android.content.res.Resources
import app.match.pages.MatchContext
import app.match.pages.PeldetoEventSource
import app.matchdetails.tabs.state.MatchDetailsTabsState
import app.offer.repository.EventRepository
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.R
import com.peldeto.proto.soccer.ScoreType
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The scoreboard of the match details: the teams, the current score (once the match has started),
 * the match's status and, while it is live, its minute. Without the match's stats event (while it
 * loads, or a match that the stats don't know), the teams and the start of its offer event, read
 * from the offer's events ([eventRepository]) by the offer id that the screen holds.
 */
class ScoreboardMapper(private val resources: Resources, private val eventRepository: EventRepository) {

    fun map(details: MatchContext, tabsState: MatchDetailsTabsState?): ScoreboardUiState {
        val match = (details.event as? PeldetoEventSource)?.match
            ?: return mapOfferEvent(details, tabsState)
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

    /** The offer event's teams and its start (in the status line), no score; nothing when the offer has no such event. */
    private fun mapOfferEvent(details: MatchContext, tabsState: MatchDetailsTabsState?): ScoreboardUiState {
        val event = details.offerEvent?.let { offerEvent ->
            runCatching { runBlocking { eventRepository.getEventDetailsById(offerEvent.offerEventId, false).first() } }.getOrNull()?.offerEvent
        }
        return ScoreboardUiState(
            team1Name = event?.home.orEmpty(),
            team2Name = event?.away.orEmpty(),
            score = null,
            status = event?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(it.startTime)) },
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
