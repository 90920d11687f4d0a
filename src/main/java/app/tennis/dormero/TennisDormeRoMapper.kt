/*
 * Turns a tennis player's overview input into a screen state and then into a flat, ordered list of
 * adapter items. buildUiState gathers four sections: the current or upcoming match card, surface
 * stats for the nearest live or upcoming match, the latest finished matches and a performance
 * section. Performance is one headerless group for a player without sub-teams, or one group per
 * ranked sub-team. toAdapterItems walks the finished state in a fixed order, skipping empty
 * sections and framing each kept one with spacer items. The helper extensions below supply the
 * filtering and row building for buildUiState.
 */
package app.tennis.dormero

import adapter.toAdapterItem
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.GroundType
import com.ixvavan.MatchShort
import com.ixvavan.MatchState
import com.ixvavan.TeamDetails
import com.ixvavan.TennisRankingsRow
import com.ixvavan.TennisSurfaceStats
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType.SPACE_12
import com.norrivia.core.list.CommonAdapterItemType.SPACE_16
import com.norrivia.core.list.CommonAdapterItemType.SPACE_24
import com.norrivia.core.list.CommonAdapterItemType.SPACE_4
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.stats.feature.common.tennis.model.TennisMatchType
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.LATEST_MATCH
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.LATEST_MATCHES_HEADER
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.LATEST_MATCHES_SEE_MORE
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.MATCH_HEADER
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.PERFORMANCE
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.PERFORMANCE_HEADER
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.PERFORMANCE_PLAYER_HEADER
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.SURFACE_STATS
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.SURFACE_STATS_HEADER
import com.norrivia.stats.feature.playerdetails.tennis.overview.adapter.ViewType.UPCOMING_MATCH
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import flag.FlagMapper
import header.HeaderTextModel
import localization.LocalizationManager
import mapper.BaseMapper
import numbers.takeNotNullOrOrIntegerMin
import overview.AdditionalDetailsUiModel
import overview.PerformanceGroup
import overview.SeeMoreUiState
import overview.TennisPerformanceUiState
import overview.TennisPlayerOverviewInput
import overview.TennisPlayerOverviewUiState
import app.async.CommonUtils.readOnceNullable
import tennis.mapping.TennisMapper
import tennisui.PerformancePlayerHeader
import java.util.Locale

public class TennisDormeRoMapper(
    localizationManager: LocalizationManager,
    private val tennisMapper: TennisMapper,
    private val flagMapper: FlagMapper
) : BaseMapper<TennisPlayerOverviewInput, TennisPlayerOverviewUiState>(localizationManager) {

    /**
     * Number of finished or canceled matches shown in the latest-matches section; the mapper
     * always takes the newest ones first.
     */
    private val latestMatchesLimit = 2

    /**
     * Text lookups go through localizationManager from the base class, so every string here is a
     * localized key, not display text.
     */
    override fun buildUiState(input: TennisPlayerOverviewInput): TennisPlayerOverviewUiState {
        val offerEvent = input.offerEvent
        // A missing offer event makes isLive false, and the header key then depends on the null
        // check first, not on isLive.
        val isLive = offerEvent?.eventStatus == EventStatus.LIVE
        val upcomingHeaderTextKey =
            if (offerEvent == null) "" else if (isLive) "current_match_header" else "upcoming_match_header"

        val matchHeader = HeaderTextModel(localizationManager.getString(upcomingHeaderTextKey))
        val upcomingMatch = offerEvent?.eventCardUiState

        val surfaceStatsHeader =
            HeaderTextModel(
                title = localizationManager.getString("surface_stats"),
                buttonTitle = localizationManager.getString("see_all").toString().uppercase(
                    Locale.ROOT
                )
            )

        // Live or not-started matches with a usable date are kept, and the one with the smallest
        // converted date is chosen. The !! cannot fail because filterLiveAndUpcomingMatches drops
        // every match whose matchDate is null. No candidate gives null here.
        val matchShort = input.teamMatches.matches.filterLiveAndUpcomingMatches()
            .minByOrNull { T_2.n3(it.matchDate!!) }
        // Null when no match was chosen or no stats exist for its surface, which later hides the
        // surface stats section.
        val surfaceStats = input.teamDetails.getUpcomingMatchDetails(matchShort)

        val latestMatchesHeader = HeaderTextModel(localizationManager.getString("label_h2h_latest_matches"))
        // Finished or canceled matches only, sorted newest first. A null matchDate sorts as the
        // smallest value, so such matches land last and are cut first by take. For example, five
        // finished matches yield just the two most recent.
        val latestMatches = tennisMapper.mapMatches(
            matches = input.teamMatches.matches
                .filter { it.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED }
                .sortedByDescending { it.matchDate }
                .take(latestMatchesLimit),
            matchType = TennisMatchType.LATEST_MATCH,
            team = input.teamMatches.team,
            null,
            logMessage = "PDOWLM",
            userCountryCode = input.countryCode
        )
        val seeMore = SeeMoreUiState(localizationManager.getString("label_match_h2h_see_more"))

        val performanceHeader = HeaderTextModel(localizationManager.getString("performance_header"))
        // A team without sub-teams is treated as one player, so its own id is looked up in the
        // rankings. Otherwise each sub-team is looked up separately.
        val isSinglesOrPair = input.teamDetails.subTeams.isEmpty()
        val rankings = input.rankings

        val performance = if (isSinglesOrPair) {
            val ranking = rankings.rankings.firstOrNull { it.team?.id == input.teamDetails.id }
            val rows = mutableListOf<TennisPerformanceUiState>()

            // A current-season row is added only when this player appears in the rankings. Without
            // it, the group holds only the career row below.
            ranking?.let {
                rows += buildPerformanceRow(
                    teamDetails = input.teamDetails,
                    ranking = it,
                    isPair = false,
                    isFirstRow = true,
                )
            }

            // Career row sums careerWins and careerLoses over known surfaces only, for example
            // clay 10-4 and hard 20-6 give "30 - 10". With no known surfaces the value is null. A
            // missing highest ranking shows "-", and the year, when present, is wrapped in
            // parentheses.
            rows += TennisPerformanceUiState(
                headerText = localizationManager.getString("career_overall_header"),
                rankHeaderText = localizationManager.getString("career_high_header"),
                winLossRecordText = localizationManager.getString("win_loss_header"),
                winLossRecordValue = input.teamDetails
                    .filterKnownSurfaces()
                    .map { it.careerWins }
                    .let { if (it.isEmpty()) null else it.sum() }
                    ?.let { wins ->
                        val loses = input.teamDetails
                            .filterKnownSurfaces()
                            .map { it.careerLoses }
                            .let { if (it.isEmpty()) null else it.sum() }

                        if (loses != null) "$wins - $loses" else null
                    },
                rankValue = input.teamDetails.tennisPlayerInfo?.highestSinglesRanking
                    ?: "-",
                rankValueExtraText = input.teamDetails.tennisPlayerInfo?.yearHighestSinglesRanking
                    ?.let { "($it)" },
                showSeparator = ranking == null,
                addBottomSpace = true,
            )

            listOf(
                PerformanceGroup(
                    rows = rows,
                    header = null
                )
            )
        } else {
            // Sub-teams missing from the rankings are dropped, so a pair with one ranked member
            // yields a single group. Each kept group has one row with no win-loss value, since
            // teamDetails is passed as null.
            input.teamDetails.subTeams.mapNotNull { subTeamDetails ->
                val ranking = rankings.rankings
                    .firstOrNull { it.team?.id == subTeamDetails.id } ?: return@mapNotNull null
                val rankingRows = listOf(
                    buildPerformanceRow(
                        teamDetails = null,
                        ranking = ranking,
                        isPair = true,
                        isFirstRow = false,
                    )
                )

                // The player header carries the flag, name and navigation data for opening that
                // sub-team's own details screen. The team id and sport id come from the sub-team
                // and its ranking row respectively.
                PerformanceGroup(
                    rows = rankingRows,
                    header = PerformancePlayerHeader(
                        flag = flagMapper.mapFlag(
                            RemoteFlagMapperInputModel(
                                countryCode = subTeamDetails.countryCode,
                                userCountryCode = input.countryCode,
                            )
                        ),
                        name = subTeamDetails.name,
                        profileButtonText = localizationManager.getString("label_profile"),
                        navigationData = TeamDetailsArgsData(
                            teamInfo = TeamDetailsArgsData.TeamInfo(
                                teamId = T_2.l3(subTeamDetails.id),
                                name = subTeamDetails.name,
                                sportId = ranking.team?.sportId,
                            ),
                            logMessage = readOnceNullable("PDOWPM"),
                        )
                    )
                )
            }
        }

        return TennisPlayerOverviewUiState(
            upcomingMatch = upcomingMatch,
            matchHeader = matchHeader,
            surfaceStats = surfaceStats,
            surfaceStatsHeader = surfaceStatsHeader,
            latestMatches = latestMatches,
            latestMatchesHeader = latestMatchesHeader,
            seeMore = seeMore,
            performanceHeader = performanceHeader,
            performance = performance,
        )
    }

    /**
     * The empty state ignores the input and always shows the same icon and localized description.
     */
    override fun createEmptyState(input: TennisPlayerOverviewInput): EmptyStateUiModel = EmptyStateModel(
        // Resource id of the empty state icon
        icon = 2130969849,
        description = localizationManager.getString("empty_screen_player_details")
    )

    /**
     * Item order is fixed: upcoming match, surface stats, latest matches, then performance. Each
     * section is emitted only when its data is present or non-empty, and is preceded by a 16
     * spacer. The string arguments are the item identifiers passed with the layout type.
     */
    override fun toAdapterItems(uiState: TennisPlayerOverviewUiState) =
        mutableListOf<Any>().apply {
            uiState.upcomingMatch?.let {
                add(SPACE_16.toAdapterItem("space_top_upcoming_match"))
                add(
                    MATCH_HEADER.toAdapterItem(uiState.matchHeader),
                )
                // The upcoming match section depends only on upcomingMatch being non-null; the
                // header built from the offer event is added with it.
                add(UPCOMING_MATCH.toAdapterItem(it, "upcoming_match"))
            }

            uiState.surfaceStats?.let {
                add(SPACE_16.toAdapterItem("space_top_surface_stats"))
                add(
                    SURFACE_STATS_HEADER.toAdapterItem(uiState.surfaceStatsHeader),
                )
                add(SURFACE_STATS.toAdapterItem(it))
            }

            // The see-more item is added after the match rows, so it appears only when at least
            // one latest match exists.
            uiState.latestMatches.takeIf { it.isNotEmpty() }?.let {
                add(SPACE_16.toAdapterItem("space_top_latest_matches"))
                add(
                    LATEST_MATCHES_HEADER.toAdapterItem(uiState.latestMatchesHeader),
                )
                add(SPACE_4.toAdapterItem("space_below_matches_header"))
                // Each match row is tagged with its two match ids, which keeps items distinct when
                // several rows share the LATEST_MATCH type.
                it.forEach { matchRow ->
                    add(
                        LATEST_MATCH.toAdapterItem(
                            matchRow,
                            "offerId=${matchRow.match.matchInfo.axilisMatchId} betRadarId=${matchRow.match.matchInfo.betRadarMatchId}",
                        )
                    )
                }
                add(
                    LATEST_MATCHES_SEE_MORE.toAdapterItem(uiState.seeMore)
                )
            }

            uiState.performance.takeIf { it.isNotEmpty() }?.let {
                add(SPACE_16.toAdapterItem("space_top_performance"))
                add(
                    PERFORMANCE_HEADER.toAdapterItem(uiState.performanceHeader),
                )
                add(SPACE_4.toAdapterItem("space_below_performance_header"))
                // Within each group the optional player header comes first, then its rows, then a
                // 12 spacer. The headerless single-player group therefore starts directly with its
                // rows.
                it.forEach { group ->
                    group.header?.let { header ->
                        add(
                            PERFORMANCE_PLAYER_HEADER.toAdapterItem(header)
                        )
                    }
                    group.rows.forEach { row ->
                        add(
                            PERFORMANCE.toAdapterItem(row)
                        )
                    }
                    add(SPACE_12.toAdapterItem("space_performance"))
                }
            }

            // The closing 24 spacer is added only when some section produced items, so an
            // all-empty state yields an empty list.
            if (isNotEmpty()) {
                add(SPACE_24.toAdapterItem("space_bottom"))
            }
        }

    // Surface stats without those of an unknown ground type
    private fun TeamDetails.filterKnownSurfaces(): List<TennisSurfaceStats> =
        tennisSurfaceStats.filter { it.groundType != GroundType.GROUNDTYPE_UNKNOWN }

    /**
     * Finds stats for the match's surface in this team's stats. Returns null for no match, an
     * unknown ground type or no stats on that surface. Record strings read wins, losses and ratio,
     * for example 12 wins and 4 losses at ratio 75 give "12 - 4 (75%)".
     */
    private fun TeamDetails.getUpcomingMatchDetails(match: MatchShort?): AdditionalDetailsUiModel? {
        val surfaceStats = match?.let {
            tennisSurfaceStats.find {
                it.groundType == match.groundType && match.groundType != GroundType.GROUNDTYPE_UNKNOWN
            }
        } ?: return null
        return AdditionalDetailsUiModel(
            headerText = localizationManager.getString("currently_playing_on_header"),
            groundTypeInfo = tennisMapper.groundTypeInfo(surfaceStats.groundType)!!,
            winLoseLegendText = localizationManager.getString("w_l_legend"),
            thisYearText = localizationManager.getString("this_year"),
            thisYearWinLose = "${surfaceStats.thisYearWins} - ${surfaceStats.thisYearLoses} (${surfaceStats.thisYearRatio}%)",
            thisYearWinLosePercent = surfaceStats.thisYearRatio.takeNotNullOrOrIntegerMin(),
            careerText = localizationManager.getString("carrer"),
            careerWinLose = "${surfaceStats.careerWins} - ${surfaceStats.careerLoses} (${surfaceStats.careerRatio}%)",
            careerWinLosePercent = surfaceStats.careerRatio.takeNotNullOrOrIntegerMin(),
        )
    }

    /**
     * Keeps live or not-started matches whose date passes either T_2 check on the converted date.
     * A match with a null date is always excluded, which buildUiState relies on.
     */
    private fun List<MatchShort>.filterLiveAndUpcomingMatches(): List<MatchShort> = filter {
        (it.matchState == MatchState.MATCHSTATE_LIVE ||
                it.matchState == MatchState.MATCHSTATE_NOT_STARTED) &&
                (it.matchDate?.let { matchDate ->
                    T_2.A2(T_2.n3(matchDate))
                            || T_2.n3(matchDate).isBeforeToday
                } ?: false)
    }

    /**
     * Builds a current-season row from a rankings entry. The win-loss value sums thisYearWins and
     * thisYearLoses over known surfaces, and is null when teamDetails is null or has no known
     * surfaces. A single player gets a separator but no bottom space (isPair false, isFirstRow
     * true), and a pair member the reverse.
     */
    private fun buildPerformanceRow(
        teamDetails: TeamDetails?,
        ranking: TennisRankingsRow,
        isPair: Boolean,
        isFirstRow: Boolean,
    ): TennisPerformanceUiState =
        TennisPerformanceUiState(
            headerText = localizationManager.getString("current_season_header"),
            rankHeaderText = localizationManager.getString("rank_movement_header"),
            rankMovementIcon = tennisMapper.rankMovementIcon(rankValue = ranking.rankMovement),
            winLossRecordText = localizationManager.getString("win_loss_header"),
            winLossRecordValue = teamDetails
                ?.filterKnownSurfaces()
                ?.map { it.thisYearWins }
                ?.let { if (it.isEmpty()) null else it.sum() }
                ?.let { wins ->
                    val loses = teamDetails
                        .filterKnownSurfaces()
                        .map { it.thisYearLoses }
                        .let { if (it.isEmpty()) null else it.sum() }

                    if (loses != null) "$wins - $loses" else null
                },
            rankValue = ranking.rank.toString(),
            showSeparator = !isPair,
            addBottomSpace = !isFirstRow
        )
}
