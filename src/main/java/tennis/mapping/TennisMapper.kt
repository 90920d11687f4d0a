/*
 * Turns tennis API models into display items: match rows with their set-score cells, ranking rows
 * and surface labels. Matches in mapMatches are sorted first, so every position flag, and the
 * actions of the first row, refers to the sorted order. Text comes from the localization manager,
 * flags from the remote flag mapper and score colours from theme attributes read through the
 * resource provider. The class keeps no state between calls beyond these three collaborators, so
 * each method can be called on its own in any order. The companion helper turns a signed rank
 * change into a movement icon.
 */
package tennis.mapping

import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Cup
import com.ixvavan.GroundType
import com.ixvavan.LeadingTeam
import com.ixvavan.MatchShort
import com.ixvavan.MatchState
import com.ixvavan.MatchStatus
import com.ixvavan.ScoreType
import com.ixvavan.TeamShort
import com.ixvavan.TennisRankingsRow
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.stats.feature.common.tennis.model.TennisMatchType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.MatchInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.PagerInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.SportInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.TournamentInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import app.async.CommonUtils
import comparators.CupSortComparator
import flag.FlagMapper
import kotlin.math.abs
import localization.LocalizationManager
import rankings.RankMovementItem
import rankings.TennisRankingItem
import resources.ResourceProvider
import selection.MatchSelectionHandler
import tennismodel.GroundTypeItem
import tennismodel.MatchActions
import tennismodel.MatchRowItem
import tennismodel.ScoreCell
import tennismodel.ScoreStyle
import utils.RankUtils

class TennisMapper(
    private val remoteFlagMapper: FlagMapper,
    private val localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider
) {

    //region ─── Public API ──────────────────────────────────────────────────────

    fun mapMatches(
        matchesList: List<MatchShort>,
        type: TennisMatchType,
        ts: TeamShort?,
        cup: Cup?,
        source: String,
        staticImageUrl: String,
    ): List<MatchRowItem> {
        // Rows are built from this sorted copy, not the input order, so isFirst and isLast mark
        // the ends of the sorted list.
        val sortedMatches = matchesList.sortedWith(CupSortComparator(23))
        // Sorting keeps the size, so the input's last index is also the last index of the sorted
        // list.
        val lastMatchPosition = matchesList.lastIndex

        return sortedMatches.mapIndexed { matchPosition, match ->
            val isFirst = matchPosition == 0
            val isLast = matchPosition == lastMatchPosition
            // Latest-match lists mark only their first element as a first row, while every other
            // type marks only its last element as a last row; a one-match latest list is a first
            // row and never a last row.
            val isFirstRow = isFirst && type == TennisMatchType.LATEST_MATCH
            val isLastRow = isLast && type != TennisMatchType.LATEST_MATCH

            // A winner is flagged only once the state is finished or canceled, and then by the
            // leading side; a live match leading at home sets neither flag.
            val player1Winner = match.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED &&
                    match.leadingTeam == LeadingTeam.LEADINGTEAM_HOME
            val player2Winner = match.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED &&
                    match.leadingTeam == LeadingTeam.LEADINGTEAM_AWAY

            // The round is kept only in player-activity lists and only when the match has one;
            // otherwise tourRoundText stays null.
            val tourRound: MatchShort? = match.takeIf {
                it.tournamentRound != null && type == TennisMatchType.PLAYER_ACTIVITY_MATCH
            }

            val tourRoundText = tourRound?.let { m ->
                CommonUtils.tournamentRoundName(localizationManager, m.tournamentRound).toString()
            }

            val matchDate = match.matchDate?.let {
                return@let T_2.O1("EEE, dd MMM yyyy", T_2.n3(it))
            }

            val inPlayVisible = match.matchState == MatchState.MATCHSTATE_LIVE
            val inPlayText = localizationManager.localize("label_in_play_indicator")

            // Sums the durations of all score entries that carry one. For example, 95 and 40 give
            // 135 minutes, shown as hours 2 and minutes 15 with the localized short units. Hours
            // are always shown, so 45 minutes gives 0 hours and 45 minutes. If no entry has a
            // duration, reduceOrNull returns null and the row has no duration.
            val time = localizationManager.let { lm ->
                match.scores
                    .mapNotNull { it.durationMinutes }
                    .reduceOrNull(Int::plus)
                    ?.let { minutes ->
                        val hours = minutes / 60
                        val remainingMinutes = minutes % 60

                        listOf(
                            "$hours ${lm.localize("label_hours_short")}",
                            "$remainingMinutes ${lm.localize("label_minutes_short")}"
                        ).joinToString(" ")
                    }
            }

            val player1NameText = match.team1?.name

            // No flag for the first team when it is a doubles pair
            val cup1 = match.team1?.takeIf { !(it.subTeams != null && it.subTeams!!.size == 2) }
            val player1FlagUrl = cup1?.let {
                remoteFlagMapper.map(
                    RemoteFlagMapperInputModel(
                        countryCode = it.countryCode,
                        staticImageUrl = staticImageUrl,
                        placeholderColorAttr = 2130970867
                    )
                )
            }
            // Seeds become text only when present; a missing seed stays null rather than becoming
            // the string "null".
            val player1Rank = match.team1Seed?.toString()

            val player2NameText = match.team2?.name
            // No flag for the second team when it is a doubles pair
            val cup2 = match.team2?.takeIf { !(it.subTeams != null && it.subTeams!!.size == 2) }
            val player2FlagUrl = cup2?.let {
                remoteFlagMapper.map(
                    RemoteFlagMapperInputModel(
                        countryCode = it.countryCode,
                        staticImageUrl = staticImageUrl,
                        placeholderColorAttr = 2130970867
                    )
                )
            }
            val player2Rank = match.team2Seed?.toString()

            // Entries of the tennis score type are left out, so only the remaining entries become
            // set cells, in their original order.
            val setScores = match.scores
                .filter { it.type != ScoreType.SCORETYPE_TENNIS }
                .map { score ->
                    val team1SetScore = score.team1.toString()
                    val team2SetScore = score.team2.toString()
                    val team1SetWinner = score.team1 > score.team2
                    val team2SetWinner = score.team1 < score.team2
                    // Both the current and the normal-time types count as the current set.
                    val currentSet = score.type == ScoreType.SCORETYPE_CURRENT ||
                            score.type == ScoreType.SCORETYPE_NORMALTIME

                    ScoreCell(
                        firstPlayerScore = team1SetScore,
                        secondPlayerScore = team2SetScore,
                        isFirstPlayerSetWinner = team1SetWinner,
                        isSecondPlayerSetWinner = team2SetWinner,
                        isCurrentSet = currentSet,
                        teamId = if (score.team1 > score.team2) {
                            // Ties go to the second team: a 6 to 6 set gives team2's id, and a set
                            // that team1 leads gives team1's id.
                            match.team1?.id
                        } else {
                            match.team2?.id
                        },
                        style = if (ts != null && (score.type == ScoreType.SCORETYPE_CURRENT || score.type == ScoreType.SCORETYPE_NORMALTIME)) {
                            // True when the status is cancelled, ended or abandoned, or the match
                            // has not started.
                            val isNotFinished =
                                CommonUtils.isOneOf(
                                    match.matchStatus,
                                    MatchStatus.MATCHSTATUS_CANCELLED,
                                    MatchStatus.MATCHSTATUS_ENDED,
                                    MatchStatus.MATCHSTATUS_ABANDONED
                                ) ||
                                        match.matchState == MatchState.MATCHSTATE_NOT_STARTED
                            // The focus team matches the left side either by its own id or as one
                            // of team1's sub-teams, so a doubles partner is found too.
                            val isLeftPlayer = match.team1?.id == ts.id ||
                                    match.team1?.subTeams?.any { it.id == ts.id } ?: false
                            val isRightPlayer = match.team2?.id == ts.id ||
                                    match.team2?.subTeams?.any { it.id == ts.id } ?: false
                            // Branches are tried in order. Left-side checks run before right-side
                            // ones, so a focus team found on both sides is styled as the left
                            // player.
                            when  {
                                // This branch takes every match that is neither over nor
                                // unstarted, so the side-specific styles below apply only to
                                // cancelled, ended, abandoned or unstarted matches.
                                !isNotFinished -> {
                                    ScoreStyle(
                                        backgroundColor = resProvider.getAttrColor(2130970897),
                                        textColor = resProvider.getAttrColor(2130970931),
                                        team1HighlightColor = null,
                                        team2HighlightColor = null,
                                        isFinished = isNotFinished
                                    )
                                }
                                // left
                                isLeftPlayer && (score.team1 > score.team2 ||
                                        match.leadingTeam == LeadingTeam.LEADINGTEAM_HOME) ->
                                    ScoreStyle(
                                        backgroundColor = resProvider.getAttrColor(2130970944),
                                        textColor = resProvider.getAttrColor(2130970932),
                                        team1HighlightColor = resProvider.getAttrColor(2130970851),
                                        team2HighlightColor = null,
                                        isFinished = isNotFinished
                                    )

                                // Reached only when the left player is not ahead, so a tied set
                                // with no home or away lead skips both left branches.
                                isLeftPlayer && (score.team1 < score.team2 ||
                                        match.leadingTeam == LeadingTeam.LEADINGTEAM_AWAY) ->
                                    ScoreStyle(
                                        backgroundColor = resProvider.getAttrColor(2130970897),
                                        textColor = resProvider.getAttrColor(2130970927),
                                        team1HighlightColor = resProvider.getAttrColor(2130970814),
                                        team2HighlightColor = null,
                                        isFinished = isNotFinished
                                    )
                                // right
                                isRightPlayer && (score.team2 > score.team1 ||
                                        match.leadingTeam == LeadingTeam.LEADINGTEAM_AWAY) ->
                                    ScoreStyle(
                                        backgroundColor = resProvider.getAttrColor(2130970932),
                                        textColor = resProvider.getAttrColor(2130970944),
                                        team1HighlightColor = null,
                                        team2HighlightColor = resProvider.getAttrColor(2130970851),
                                        isFinished = isNotFinished
                                    )

                                // Mirrors the left case for team2. A tied set with no leading team
                                // matches no branch and falls to the null style.
                                isRightPlayer && (score.team2 < score.team1 ||
                                        match.leadingTeam == LeadingTeam.LEADINGTEAM_HOME) ->
                                    ScoreStyle(
                                        backgroundColor = resProvider.getAttrColor(2130970927),
                                        textColor = resProvider.getAttrColor(2130970897),
                                        team1HighlightColor = null,
                                        team2HighlightColor = resProvider.getAttrColor(2130970814),
                                        isFinished = isNotFinished
                                    )

                                else -> null
                            }
                    } else null

                    )
                }

            // The selection handler receives this mapper, the cup and the match, with isFirst
            // passed as the condition to computeIf.
            val matchActions: MatchActions? =
                CommonUtils.computeIf(MatchSelectionHandler(1, cup, this, match), isFirst)

            // The details arguments carry the match, sport and tournament ids and the source, so
            // opening the row can find its match and origin.
            MatchRowItem(
                matchType = type,

                matchArgsData = MatchDetailsArgsData(
                    MatchInfo(matchId = match.id),
                    SportInfo(T_2.k3(match.sportId)),
                    TournamentInfo(sourceTournamentId = match.tournament?.id),
                    pagerInfo = PagerInfo(source = CommonUtils.createNullableProperty(source)),
                ),

                tournamentRound = tourRoundText,
                matchDate = matchDate,
                isLive = inPlayVisible,
                liveLabel = inPlayText,
                duration = time,
                player1Flag = player1FlagUrl,
                player1Name = player1NameText,
                player1Seed = player1Rank,
                player2Flag = player2FlagUrl,
                player2Name = player2NameText,
                player2Seed = player2Rank,

                scores = setScores,
                isPlayer1Winner = player1Winner,
                isPlayer2Winner = player2Winner,

                actions = matchActions,
                isFirstElement = isFirst,
                isLastElement = isLast,

                isFirstRow = isFirstRow,
                isLastRow = isLastRow
            )
        }
    }

    /**
     * The rank argument, not the row's own rank, decides highlighting, while the row's rank
     * supplies the shown position.
     */
    fun mapRankingRow(
        tennisRankingsRow: TennisRankingsRow,
        rank: Int,
        teamIds: List<Int>,
        source: String?,
        staticImageUrl: String,
    ): TennisRankingItem {
        // A row without a team falls back to id 0, sport 0 and an empty name. Its flag is mapped
        // from a null country code, and the row is never live.
        return TennisRankingItem(
            teamId = tennisRankingsRow.team?.id ?: 0,
            sportId = tennisRankingsRow.team?.sportId ?: 0,
            position = tennisRankingsRow.rank.toString(),
            teamName = tennisRankingsRow.team?.name ?: "",
            points = tennisRankingsRow.points.toString(),
            isHighlighted = RankUtils.isHighlighted(rank),
            teamDetailsArgsData = TeamDetailsArgsData(
                TeamDetailsArgsData.TeamInfo(
                    teamId = tennisRankingsRow.team?.id?.let {
                        // The team id is converted before it goes into the details arguments; a
                        // missing id leaves the details team id empty.
                        T_2.l3(it)
                    } ?: "",
                    teamName = tennisRankingsRow.team?.name,
                    sportId = tennisRankingsRow.team?.sportId,
                ),
                source = CommonUtils.createNullableProperty(source)
            ),
            flag = remoteFlagMapper.map(
                RemoteFlagMapperInputModel(
                    countryCode = tennisRankingsRow.team?.countryCode,
                    staticImageUrl = staticImageUrl
                )
            ),
            countryCode = tennisRankingsRow.team?.countryCode,
            rankMovement = rankMovementIcon(tennisRankingsRow.rankMovement),
            isLive = teamIds.contains(tennisRankingsRow.team?.id),
        )
    }

    /**
     * Only clay, grass, hard and indoor produce an item with an icon attribute and a localized
     * name; null or any other surface gives null.
     */
    fun groundTypeInfo(groundType: GroundType?): GroundTypeItem? {
        return when (groundType) {
            GroundType.GROUNDTYPE_CLAY ->
                GroundTypeItem(
                    iconAttr = 2130969279,
                    name = localizationManager.localize("label_h2h_tennis_ground_type_clay")
                )

            GroundType.GROUNDTYPE_GRASS ->
                GroundTypeItem(
                    iconAttr = 2130969280,
                    name = localizationManager.localize("label_h2h_tennis_ground_type_grass")
                )

            GroundType.GROUNDTYPE_HARD ->
                GroundTypeItem(
                    iconAttr = 2130969281,
                    name = localizationManager.localize("label_h2h_tennis_ground_type_hard")
                )

            GroundType.GROUNDTYPE_INDOOR ->
                GroundTypeItem(
                    iconAttr = 2130969282,
                    name = localizationManager.localize("label_h2h_tennis_ground_type_indoor")
                )

            else -> null
        }
    }

    //endregion

    //region ─── Private helpers ─────────────────────────────────────────────────

    private companion object {
        /**
         * A zero movement yields no item. A non-zero value picks one of two icons by its sign and
         * shows the absolute amount, so both 4 and -4 display as 4.
         */
        fun rankMovementIcon(value: Int): RankMovementItem? {
            return if (value == 0) null else RankMovementItem(
                iconRes = when {
                    value > 0 -> 2131232355
                    else -> 2131232354
                },
                value = abs(value).toString(),
                isNegative = value > 0
            )
        }
    }

    //endregion
}
