package seldeza

import app.async.CommonUtils
import com.ixvavan.EventType
import com.ixvavan.LiveEventPosition
import com.ixvavan.LiveEventRow
import com.ixvavan.MatchDetail
import com.ixvavan.SeldeZaEvent
import com.ixvavan.Team
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaPeriodFilter
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import localization.LocalizationManager
import playbyplaymodel.SeldeZaInput
import timber.log.Timber
import uimodel.PlayByPlayEventBasketUiState
import uimodel.PlayByPlayEventCenterUiState
import uimodel.PlayByPlayEventHomeUiState
import uimodel.PlayByPlayEventUiState
import uimodel.PlayByPlayEventVideoReviewUiState

/**
 * The play-by-play page's state builder ([SeldeZaPresenter.Mapper]): a stand-in for the first
 * commit's [SeldeZaStateMapper] with its events mapper [SeldeZaMapper], which stay left out (the
 * events filter row that SeldeZaMapper builds comes from match.details2.MatchDetailsLambda, left
 * out with its seventy-odd missing names). It gives each period a tab (its sequence and localized
 * name); the shown period is the selected one, else the latest. Its events become rows the way
 * SeldeZaMapper.createEventItems makes them, with the first commit's mappers: period info a centre
 * row, a review a video review row, a made shot a basket row ([ScoringEventMapper]), any other
 * basketball event a home or away row ([MissedEventMapper]); an event of another type is left out.
 * A row's place on the timeline (first, last) is its place in the period. A player's row (one with
 * a player id) opens his details with the args that SeldeZaMapper.buildPlayerDetailsArgs builds:
 * the player, the team of the event's side, the match's competition, season and match.
 */
class PlayByPlayEventsMapper(
    private val localizationManager: LocalizationManager,
    private val scoringEventMapper: ScoringEventMapper,
    private val missedEventMapper: MissedEventMapper,
    private val videoReviewEventMapper: VideoReviewEventMapper,
) : SeldeZaPresenter.Mapper {

    override fun toState(input: SeldeZaInput): Any {
        val matchDetail = input.matchDetail
        val periods = matchDetail.seldeZa.map { period ->
            SeldeZaPeriodFilter(period.sequence, localizationManager.findLabel(period.name) ?: period.name)
        }
        val selected = matchDetail.seldeZa.firstOrNull { it.sequence == input.state.selectedPeriodSequence }
            ?: matchDetail.seldeZa.lastOrNull()
        val events = selected?.events.orEmpty()
        return PlayByPlayScreenState(
            teams = "${matchDetail.team1?.name.orEmpty()} - ${matchDetail.team2?.name.orEmpty()}",
            periods = periods,
            selectedSequence = selected?.sequence,
            events = events.mapIndexedNotNull { index, event -> toRow(matchDetail, event, index == 0, index == events.lastIndex) },
        )
    }

    private fun toRow(matchDetail: MatchDetail, event: SeldeZaEvent, isFirst: Boolean, isLast: Boolean): PlayByPlayEventUiState? {
        val team = when (event.position) {
            LiveEventPosition.LIVEEVENTPOSITION_HOME -> matchDetail.team1
            LiveEventPosition.LIVEEVENTPOSITION_AWAY -> matchDetail.team2
            else -> null
        }
        val primaryArgs = event.primary?.takeIf { it.playerId != null }?.let { playerArgs(it, team, matchDetail) }
        val secondaryArgs = event.secondary?.takeIf { it.playerId != null }?.let { playerArgs(it, team, matchDetail) }
        val isNotFirst = !isFirst
        val isNotLast = !isLast
        val isHome = event.position == LiveEventPosition.LIVEEVENTPOSITION_HOME
        val isLeading = false
        return when {
            event.type == EventType.EVENTTYPE_PERIOD_INFO -> event.main?.text?.let {
                PlayByPlayEventCenterUiState(
                    CommonUtils.toSpannable(localizationManager, it), event.clock, isNotFirst, isNotLast, isLast, isLeading,
                )
            }
            event.type == EventType.EVENTTYPE_BASKETBALL_REVIEW -> event.main?.text?.let {
                PlayByPlayEventVideoReviewUiState(
                    CommonUtils.toSpannable(videoReviewEventMapper.localizationManager, it), event.clock,
                    isNotFirst, isNotLast, isLast, isLeading,
                    videoReviewEventMapper.eventIconsMapper.getEventIconResId(event.type, null),
                )
            }
            event.type in SCORING -> {
                val texts = scoringEventMapper.localizationManager
                PlayByPlayEventBasketUiState(
                    isHome,
                    CommonUtils.toSpannable(texts, event.main?.text),
                    CommonUtils.toSpannable(texts, event.primary?.text),
                    CommonUtils.toSpannable(texts, event.secondary?.text),
                    event.clock, isNotFirst, isNotLast, isLast, isLeading,
                    scoringEventMapper.eventsIconMapper.getEventIconResId(event.type, event.position),
                    primaryArgs, secondaryArgs,
                )
            }
            event.type in OTHER -> {
                val texts = missedEventMapper.localizationManager
                PlayByPlayEventHomeUiState(
                    isHome,
                    CommonUtils.toSpannable(texts, event.main?.text),
                    CommonUtils.toSpannable(texts, event.primary?.text),
                    CommonUtils.toSpannable(texts, event.secondary?.text),
                    event.clock, isNotFirst, isNotLast, isLast, isLeading,
                    missedEventMapper.eventsIconMapper.getEventIconResId(event.type, event.position),
                    primaryArgs, secondaryArgs,
                )
            }
            else -> {
                Timber.w("Event type %s is not supported.", event.type)
                null
            }
        }
    }

    /** The args that open the player of [row] (as SeldeZaMapper.buildPlayerDetailsArgs makes them). */
    private fun playerArgs(row: LiveEventRow, team: Team?, matchDetail: MatchDetail): PlayerDetailsArgsData =
        PlayerDetailsArgsData(
            playerInfo = PlayerDetailsArgsData.PlayerInfo(
                row.playerPlatformId ?: "",
                CommonUtils.toSpannable(localizationManager, row.text).toString(),
            ),
            teamInfo = PlayerDetailsArgsData.TeamInfo(team?.let { T_2.l3(it.id) }, team?.name, team?.sportId),
            competitionInfo = PlayerDetailsArgsData.CompetitionInfo(matchDetail.competition?.let { T_2.d3(it.id) }),
            seasonInfo = PlayerDetailsArgsData.SeasonInfo(matchDetail.season?.let { T_2.j3(it.id) }),
            matchInfo = PlayerDetailsArgsData.MatchInfo(T_2.f3(matchDetail.id)),
        )

    private companion object {
        val SCORING = setOf(
            EventType.EVENTTYPE_BASKETBALL_FREETHROWMADE,
            EventType.EVENTTYPE_BASKETBALL_TWOPOINTMADE,
            EventType.EVENTTYPE_BASKETBALL_THREEPOINTMADE,
        )
        val OTHER = setOf(
            EventType.EVENTTYPE_BASKETBALL_FREETHROWMISS,
            EventType.EVENTTYPE_BASKETBALL_TWOPOINTMISS,
            EventType.EVENTTYPE_BASKETBALL_THREEPOINTMISS,
            EventType.EVENTTYPE_BASKETBALL_CLEARPATHFOUL,
            EventType.EVENTTYPE_BASKETBALL_TECHNICALFOUL,
            EventType.EVENTTYPE_BASKETBALL_OFFENSIVEFOUL,
            EventType.EVENTTYPE_BASKETBALL_PERSONALFOUL,
            EventType.EVENTTYPE_BASKETBALL_SHOOTINGFOUL,
            EventType.EVENTTYPE_BASKETBALL_DEFENSIVEGOALTENDING,
            EventType.EVENTTYPE_BASKETBALL_EJECTION,
            EventType.EVENTTYPE_BASKETBALL_LINEUPCHANGE,
            EventType.EVENTTYPE_BASKETBALL_POSSESSION,
            EventType.EVENTTYPE_BASKETBALL_REBOUND,
            EventType.EVENTTYPE_BASKETBALL_JUMPBALL,
            EventType.EVENTTYPE_BASKETBALL_OFFICIALTIMEOUT,
            EventType.EVENTTYPE_BASKETBALL_TEAMTIMEOUT,
            EventType.EVENTTYPE_BASKETBALL_TVTIMEOUT,
            EventType.EVENTTYPE_BASKETBALL_TURNOVER,
        )
    }
}
