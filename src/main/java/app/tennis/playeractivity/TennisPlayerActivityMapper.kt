/*
 * Turns a tennis player's match list into a grouped activity screen of expandable tournaments,
 * then into the flat row list the activity adapter shows. buildUiState drops cancelled matches and
 * groups the rest by tournament key. For each group it derives header data (start date, season
 * span, flag, location, surface, result badge, stats navigation args), then sorts tournaments
 * newest first and buckets them under date headers. buildAdapterItems walks that UiStateWrapper in
 * order and emits match rows only for tournaments marked open. The opened-tournament list in
 * input.tournamentState is mutable state shared with the caller, seeded here on first use.
 */
package app.tennis.playeractivity

import activitymodel.ActivityInput
import activitymodel.DateGroup
import activitymodel.StatusBadge
import activitymodel.TournamentItem
import activitymodel.UiStateWrapper
import adapteritem.toAdapterItem
import adapteritem.toAdapterItemWithDefaultKey
import adapteritem.toCommonAdapterItem
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.CompetitionLevel
import com.ixvavan.LeadingTeam
import com.ixvavan.MatchShort
import com.ixvavan.MatchState
import com.ixvavan.MatchStatus
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.common.tennis.model.TennisMatchType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.playerdetails.tennis.activity.adapter.TennisPlayerActivityAdapter
import emptystate.EmptyStateUiModel
import emptystate.EmptyStateModel
import header.HeaderTextModel
import localization.LocalizationManager
import mapper.BaseMapper
import app.offer.odds.OfferUiUtils
import org.joda.time.DateTime
import remoteflag.FlagMapper
import resources.ResourceProvider
import tennis.mapping.TennisMapper
import textformat.formatGenericText

/**
 * Maps ActivityInput to UiStateWrapper through the BaseMapper hooks, using tennisMapper for match
 * rows and surface, and remoteFlagMapper for country flags.
 */
@Suppress("ReturnCount")
class TennisPlayerActivityMapper(
    localizationManager: LocalizationManager,
    private val tennisMapper: TennisMapper,
    private val resProvider: ResourceProvider,
    private val remoteFlagMapper: FlagMapper,
) : BaseMapper<ActivityInput, UiStateWrapper>(localizationManager) {
    /**
     * Empty-screen model with a fixed icon and the localized player-details empty text; it does
     * not depend on the input.
     */
    override fun createEmptyState(input: ActivityInput): EmptyStateUiModel {
        return EmptyStateModel(
            icon = 2130969849,
            description = localizationManager.localize("empty_screen_player_details"),
        )
    }

    override fun buildUiState(input: ActivityInput): UiStateWrapper {
        // Cancelled matches are removed before grouping, so a tournament whose matches are all
        // cancelled produces no item at all.
        val matchesAxilis = input.matchState.matches.filter { it.matchStatus != MatchStatus.MATCHSTATUS_CANCELLED }
        // groupBy keeps first-seen order and never yields an empty group, so firstOrNull below
        // always finds a match; index 0 is the first tournament met in the input.
        val tournamentItems = matchesAxilis
            .groupBy { OfferUiUtils.getTournamentKey(it) }
            .values
            .mapIndexed { index, tournamentMatches ->
                val tournamentId = tournamentMatches.firstOrNull()?.tournament?.id ?: 0
                val tournamentName = tournamentMatches.firstOrNull()?.let { OfferUiUtils.getShortTournamentName(it) }.orEmpty()
                val competition = tournamentMatches.firstOrNull()?.competition
                val tournamentState = input.tournamentState
                // The first tournament starts expanded unless the user already chose which ones are open
                if (index == 0 && tournamentState.openedTournaments == null) {
                    // This writes into the caller's input object, so later builds see a non-null
                    // list and keep the user's selection instead of re-expanding the first
                    // tournament.
                    tournamentState.openedTournaments = mutableListOf(tournamentId)
                }
                // Open only when the stored list holds this id; a null list at this point means
                // index was not 0, so the tournament starts collapsed.
                val isOpen = tournamentState.openedTournaments?.contains(tournamentId) == true
                // A null competition still reaches toTournamentIcon and falls through to its
                // default icon.
                val tournamentIcon = tournamentMatches.firstOrNull()?.let {
                    competition?.tennisLevel.toTournamentIcon(resProvider)
                }
                val adapterMatches = tennisMapper.mapMatches(
                    tournamentMatches,
                    TennisMatchType.PLAYER_ACTIVITY_MATCH,
                    input.matchState.team,
                    input.cup,
                    "PDAC",
                    input.config,
                )
                // Undated matches rank as Long.MAX_VALUE, so the earliest dated match wins; if no
                // match has a date, startDate ends up null.
                val startDate = tournamentMatches
                    .minByOrNull { match -> match.matchDate?.let { T_2.n3(it).millis } ?: Long.MAX_VALUE }
                    ?.matchDate
                    ?.let { T_2.n3(it) }
                // Takes the first season that has both bounds, which makes the non-null assertions
                // in seasonPeriod hold.
                val season = tournamentMatches.firstNotNullOfOrNull { match ->
                    match.season.takeIf { it?.startDate != null && it?.endDate != null }
                }
                val seasonPeriod = season?.let {
                    "${T_2.O1("dd MMM yyyy", T_2.n3(it.startDate!!))} - ${T_2.O1("dd MMM yyyy", T_2.n3(it.endDate!!))}"
                }
                // Uses the first venue country code found in any match of the tournament, not only
                // the first match.
                val flag = tournamentMatches.firstNotNullOfOrNull { match ->
                    match.competition?.venue?.countryCode
                }
                val remoteFlag = flag?.let {
                    remoteFlagMapper.mapFlag(
                        RemoteFlagMapperInputModel(
                            it,
                            input.config,
                        ),
                    )
                }
                // Prefers "code, city" from the first match having both; otherwise only the first
                // available country code; otherwise null.
                val country = tournamentMatches.firstOrNull { match ->
                    match.competition?.venue?.city != null &&
                        match.competition?.venue?.countryCode != null
                }?.let { match ->
                    "${match.competition?.venue?.countryCode}, ${match.competition?.venue?.city}"
                } ?: tournamentMatches.firstOrNull { match ->
                    match.competition?.venue?.countryCode != null
                }?.let { match ->
                    match.competition?.venue?.countryCode
                }
                // The tournament ground type wins over the competition's; only the first match is
                // consulted.
                val surface = tennisMapper.groundTypeInfo(
                    tournamentMatches.firstOrNull()?.let { match ->
                        match.tournament?.groundType ?: match.competition?.groundType
                    },
                )
                // Badge is judged from the first match of the group only, checked in order:
                // winner, then in progress, then lost at its round.
                val status = tournamentMatches.firstOrNull()?.let {
                    // Winner needs a final round, a finished state and the viewed team leading
                    // that match; for example, a finished final where leadingTeam is AWAY and
                    // team2.id equals the team id.
                    if (!it.tournamentRound?.args.isNullOrEmpty() &&
                        it.tournamentRound?.args?.contains(IS_FINAL) == true &&
                        it.matchState?.ordinal == MatchState.MATCHSTATE_FINISHED_OR_CANCELED.ordinal &&
                        it.isLeadingTeam(input.matchState.team?.id)
                    ) {
                        StatusBadge(
                            statusIcon = 2131232577,
                            statusColor = 2130970929,
                            status = localizationManager.localize("tournament_winner").toString(),
                        )
                    } else if (it.matchState?.ordinal == MatchState.MATCHSTATE_NOT_STARTED.ordinal ||
                        it.matchState?.ordinal == MatchState.MATCHSTATE_LIVE.ordinal ||
                        it.season?.endDate?.let { endDate -> T_2.n3(endDate).b() } == true &&
                        it.isLeadingTeam(input.matchState.team?.id)
                    ) {
                        StatusBadge(
                            statusIcon = 2131232369,
                            statusColor = 2130970931,
                            status = localizationManager.localize("in_progress").toString(),
                        )
                    } else {
                        // Without a tournament round no lost badge can be built, so status stays
                        // null.
                        it.tournamentRound?.let {
                            StatusBadge(
                                statusIcon = 2131232364,
                                statusColor = 2130970918,
                                status = localizationManager.localize(
                                    "tournament_lost_status",
                                    formatGenericText(
                                        localizationManager,
                                        it,
                                    ),
                                ).toString(),
                            )
                        }
                    }
                }
                // Stats navigation args exist only when the competition is known; the id prefers
                // platformId, and sportId is set only when input.cup carries a cup.
                val stData = if (competition != null) {
                    DravaNiaArgsData(
                        competitionInfo = StatsCompetitionInfo(
                            competitionId = competition.platformId ?: T_2.d3(competition.id),
                            competitionName = tournamentName,
                            sportId = input.cup.takeIf { it.cup != null }?.sportId,
                        ),
                        screenInfo = DravaNiaArgsData.ScreenInfo(
                            source = DravaNiaSource.PLAYER_DETAILS_ACTIVITY_HEADER,
                        ),
                    )
                } else {
                    null
                }

                // Everything above feeds one TournamentItem; sorting afterwards by startDate
                // descending places tournaments with no start date last.
                TournamentItem(
                    id = tournamentId,
                    icon = tournamentIcon,
                    name = tournamentName,
                    matches = adapterMatches,
                    startDate = startDate,
                    season = seasonPeriod,
                    remoteFlag = remoteFlag,
                    country = country,
                    surface = surface,
                    status = status,
                    openInitially = isOpen,
                    dravaNiaArgsData = stData,
                )
            }.sortedByDescending { it.startDate?.millis }

        // Groups by a label built from two properties of the start date; groupBy keeps the
        // descending order, so headers run newest first, and tournaments lacking a start date
        // share one group.
        val dateItems = tournamentItems
            .groupBy { tournament ->
                "${tournament.startDate?.let { DateTime.Property(it, it.d().A()).a(null) }} ${
                    tournament.startDate?.let { DateTime.Property(it, it.d().N()).a(null) }
                }"
            }
            .map { (date, tournaments) ->
                DateGroup(
                    headerModel = HeaderTextModel(
                        text = date,
                    ),
                    tournaments = tournaments,
                )
            }

        return UiStateWrapper(
            dateItems = dateItems,
        )
    }

    /**
     * Flattens the state into rows: top spacer, then per date a header, per tournament its header,
     * its matches when open and a spacer, then a bottom spacer.
     */
    override fun buildAdapterItems(uiStateWrapper: UiStateWrapper): List<Any> {
        // No date groups yields no rows at all, not even spacers, which leaves the empty state to
        // the base mapper.
        return if (uiStateWrapper.dateItems.isNotEmpty()) {
            buildList {
                add(
                    CommonAdapterItemType.SPACE_16.toCommonAdapterItem(
                        "top_space",
                    ),
                )
                uiStateWrapper.dateItems.forEach { dateItem ->
                    add(
                        TennisPlayerActivityAdapter.ViewType.DATE_HEADER.toAdapterItemWithDefaultKey(
                            dateItem.headerModel,
                        ),
                    )
                    dateItem.tournaments.forEach { tournament ->
                        add(
                            TennisPlayerActivityAdapter.ViewType.TOURNAMENT.toAdapterItem(
                                tournament,
                                "${tournament.id}_${tournament.name}",
                            ),
                        )

                        // Collapsed tournaments contribute only their header and spacer; their
                        // mapped matches stay in the item unused here.
                        if (tournament.openInitially) {
                            tournament.matches.forEach { match ->
                                add(
                                    TennisPlayerActivityAdapter.ViewType.MATCH.toAdapterItem(
                                        match,
                                        "offerId=${match.matchData.matchInfo.axilisMatchId} betRadarId=${match.matchData.matchInfo.betRadarMatchId}",
                                    ),
                                )
                            }
                        }
                        add(
                            CommonAdapterItemType.SPACE_12.toCommonAdapterItem(
                                "space_${tournament.id}",
                            ),
                        )
                    }
                }
                add(
                    CommonAdapterItemType.SPACE_24.toCommonAdapterItem(
                        "bottom_spacing",
                    ),
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Resolves the theme attribute for each listed competition level through resProvider; the four
     * M25–M80 levels share one attribute.
     */
    private fun CompetitionLevel?.toTournamentIcon(resProvider: ResourceProvider): Int = when (this) {
        CompetitionLevel.COMPETITION_LEVEL_ATP250 -> resProvider.resolveAttr(2130970021)
        CompetitionLevel.COMPETITION_LEVEL_ATP500 -> resProvider.resolveAttr(2130970022)
        CompetitionLevel.COMPETITION_LEVEL_NEXT_GEN_FINALS -> resProvider.resolveAttr(2130970020)
        CompetitionLevel.COMPETITION_LEVEL_CHALLENGER -> resProvider.resolveAttr(2130970032)
        CompetitionLevel.COMPETITION_LEVEL_ITF -> resProvider.resolveAttr(2130970024)
        CompetitionLevel.COMPETITION_LEVEL_UTR_PRO_TENNIS_TOUR -> resProvider.resolveAttr(2130970018)
        CompetitionLevel.COMPETITION_LEVEL_ATP_CHALLENGER_TOUR -> resProvider.resolveAttr(2130970033)
        CompetitionLevel.COMPETITION_LEVEL_ATP_FUTURES -> resProvider.resolveAttr(2130970035)
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_M15 -> resProvider.resolveAttr(2130970036)
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_M25,
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_M50,
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_M60,
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_M80,
        -> resProvider.resolveAttr(2130970037)
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_M80_PLUS -> resProvider.resolveAttr(2130970039)
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_ETC_M_75 -> resProvider.resolveAttr(2130970042)
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_ETC_M_100 -> resProvider.resolveAttr(2130970043)
        CompetitionLevel.COMPETITION_LEVEL_ITF_WORLD_TENNIS_TOUR_ETC -> resProvider.resolveAttr(2130970038)
        CompetitionLevel.COMPETITION_LEVEL_ATP_CHALLENGER_TOUR_TOUR_M_100 -> resProvider.resolveAttr(2130970045)
        else -> 2131232549
    }

    companion object {
        private const val IS_FINAL = "tournament_round_final"

        /**
         * With && binding tighter than ||, this reads as (away leads and team2 is the team) or
         * (home leads and team1 is the team); a null teamId matches only a null team id.
         */
        fun MatchShort.isLeadingTeam(teamId: Int?) = leadingTeam == LeadingTeam.LEADINGTEAM_AWAY &&
            team2?.id == teamId || leadingTeam == LeadingTeam.LEADINGTEAM_HOME && team1?.id == teamId
    }
}
