package eventsummary

import com.ixvavan.GroundType
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import scores.MatchScores
import time.Timestamp

/**
 * What a match header shows of a match: its stats id, status, start ([date]), sport, scores, the
 * live minute, whether penalties or extra time were played, both teams, the competition (with the
 * season) and the category (country), the court's ground type (tennis; null elsewhere), the offer's
 * event id the screen was opened with, and [features]: the header's feature flags (a bit set).
 */
data class EventSummary(
    val id: String,
    val status: EventStatus,
    val date: Timestamp?,
    val sport: Sport?,
    val scores: MatchScores,
    val minute: Int?,
    val hasPenalties: Boolean,
    val hasExtraTime: Boolean,
    val homeTeamId: String?,
    val awayTeamId: String?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val competition: StatsCompetitionInfo?,
    val categoryName: String?,
    val categoryCountryCode: String?,
    val groundType: GroundType?,
    val eventId: String,
    val features: Int,
)
