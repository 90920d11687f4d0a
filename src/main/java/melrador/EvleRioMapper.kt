/*
 * Turns a cup input wrapper into blocks of cup rounds, then into adapter list items. mapToUiState
 * picks one tree and one column, groups that column's rounds by the round they feed, and builds
 * each leg through createRoundBlock. mapToItems then flattens the blocks into block and spacer
 * items. createRoundBlock relies on CupMatchLambda and the companion's toMatchDetailsArgs for date
 * text and navigation arguments, while AdjacentColumnNameLambda supplies the names of neighbouring
 * columns.
 */
package melrador

import adapter.createDataItem
import adapter.createTypeItem
import adapter.withId
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.dravania.soccer.cup.round.model.state.SoccerDravaNiaCupRoundState
import com.norrivia.stats.feature.dravania.soccer.cup.round.ui.viewholder.SoccerDravaNiaCupViewType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.peldeto.proto.soccer.CupRound
import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.MatchStatus
import com.peldeto.proto.soccer.ScoreType
import app.async.CommonUtils
import app.competition3.SortOrderComparator
import app.stats.compose.ComposeContentLambda
import cupinput.CupInputWrapper
import cupmodel.CupMatchItem
import cupmodel.CupRoundBlockItem
import cupmodel.CupRoundDetails
import cupmodel.CupRoundUiState
import cupstate.CupUiStateWrapper
import emptystate.EmptyStateModel
import localization.LocalizationManager
import mapper.BaseMapper
import resources.ResourceProvider
import emptystate.EmptyStateUiModel

class EvleRioMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider
) : BaseMapper<CupInputWrapper, CupUiStateWrapper>(localizationManager) {

    override fun errorState(): EmptyStateModel = EmptyStateModel(
        iconId = 2130969861,
        title = localizeSpannable("stats.football.competition.cant_load_cup_data")
    )

    override fun emptyState(wrapper: CupInputWrapper): EmptyStateUiModel = EmptyStateModel(
        iconId = 2130969777,
        title = localizeSpannable("stats.football.competition.no_cup_data")
    )

    override fun mapToUiState(wrapper: CupInputWrapper): CupUiStateWrapper {
        val cupTree = wrapper.cup
        val trees = cupTree.cupTrees
        // Prefers the last tree marked active, else the last tree; with no trees at all, a state
        // without blocks is returned.
        val activeTree = trees.lastOrNull { it.isActive } ?: trees.lastOrNull()
        if (activeTree == null) {
            return CupUiStateWrapper(emptyList())
        }
        val selectedColumnName = wrapper.argsData.columnName
        // The requested column is matched by its localized name text; failing that, the last
        // active column is used, else the final column.
        val activeColumn = activeTree.columns.firstOrNull { column ->
            selectedColumnName == CommonUtils.toSpannableProto(
                localizationManager,
                column.name
            ).toString()
        } ?: activeTree.columns.lastOrNull { it.isActive } ?: activeTree.columns.last()

        val treeColumns = activeTree.columns
        // The previous name is read only from index 1 on, and the next name only before the last
        // index. For example, with three columns and index 0, only the next name (column 1) is
        // set.
        val colIndex = treeColumns.indexOf(activeColumn)

        var previousColumnName: String? = null
        if (colIndex > 0) {
            previousColumnName = AdjacentColumnNameLambda(mode = 1, mapper = this, tree = activeTree, index = colIndex).invoke()
        }

        var nextColumnName: String? = null
        if (colIndex < treeColumns.size - 1) {
            nextColumnName = AdjacentColumnNameLambda(mode = 0, mapper = this, tree = activeTree, index = colIndex).invoke()
        }

        // Rounds that lead into the same next round are shown as one block
        val rounds = activeColumn.cupRounds
        // LinkedHashMap keeps groups in the order their first round appears. A round without
        // nextRoundId is keyed by its own id and stands alone. Example: A and B pointing to X, and
        // C with no next round, give X=[A,B] and C=[C].
        val groups = LinkedHashMap<String, MutableList<CupRound>>()
        for (round in rounds) {
            var sourceId = round.nextRoundId
            if (sourceId == null) sourceId = round.id
            groups.getOrPut(sourceId) { mutableListOf() }.add(round)
        }
        val blocks = mutableListOf<CupRoundBlockItem>()
        for (value in groups.values) {
            val firstRound = value.firstOrNull()
            val lastRound = value.lastOrNull()
            val stateValue = wrapper.roundState
            val col1 = nextColumnName
            val col2 = previousColumnName
            val legOneState = firstRound?.let { createRoundBlock(it, stateValue, col2, col1) }
            // Only the first and last round of a group become legs. C above yields firstLeg C and
            // no second leg, and the middle round of a three-round group is left out.
            val legTwoState = if (lastRound != null && value.size > 1) {
                createRoundBlock(lastRound, stateValue, col2, col1)
            } else {
                null
            }
            // Block ids join round ids with ", ", so X's block gets the id "A, B".
            blocks.add(CupRoundBlockItem(
                id = value.joinToString(transform = CupRoundIdSelector),
                firstLeg = legOneState,
                secondLeg = legTwoState
            ))
        }
        val renderable = mutableListOf<CupRoundBlockItem>()
        for (block in blocks) {
            if (block.firstLeg != null || block.secondLeg != null) {
                renderable.add(block)
            }
        }
        return CupUiStateWrapper(renderable)
    }

    /**
     * Each block becomes a CUP_BLOCK item keyed by its id, followed by a SPACE_24 spacer keyed
     * "spacing_" plus that id. No blocks gives an empty list.
     */
    override fun mapToItems(stateWrapper: CupUiStateWrapper): List<Any> {
        val result = mutableListOf<Any>()
        if (stateWrapper.blocks.isNotEmpty()) {
            for (block in stateWrapper.blocks) {
                val viewType = createDataItem(
                    SoccerDravaNiaCupViewType.CUP_BLOCK,
                    block
                )
                result.add(withId(viewType, block.id))
                val space = createTypeItem(CommonAdapterItemType.SPACE_24, "spacing_${block.id}")
                result.add(space)
            }
        }
        return result
    }

    fun createRoundBlock(
        round: CupRound,
        roundState: SoccerDravaNiaCupRoundState,
        previousColumnName: String?,
        nextColumnName: String?
    ): CupRoundUiState {
        // When expandable is set, the round gets no display match, no date text and no match
        // details arguments.
        val isBye = round.expandable
        val firstMatch = round.matches.firstOrNull()
        val displayMatch = firstMatch.takeIf { !isBye }

        // Only the first aggregated result supplies scores; without one, both score texts are
        // empty.
        val aggregatedScore = round.result.firstOrNull { it.type == ScoreType.SCORETYPE_AGGREGATED }

        val team1Score = aggregatedScore?.let { it.team1.toString() }
        val team2Score = aggregatedScore?.let { it.team2.toString() }
        val team1ScoreOrEmpty = team1Score.orEmpty()
        val team2ScoreOrEmpty = team2Score.orEmpty()

        // A side wins only when winnerId is set and equals that team's id, so a missing team or
        // winner leaves the flag false.
        val winner1 = round.winnerId != null && round.winnerId == round.team1?.id
        val winner2 = round.winnerId != null && round.winnerId == round.team2?.id

        val unknownOpponent = localize("stats.football.team_details.unknown_opponent")
        val matchId = displayMatch?.id ?: round.id

        val team1Name = round.team1?.name ?: unknownOpponent
        val team2Name = round.team2?.name ?: unknownOpponent

        // Scanning from the last match back picks the label of the latest after-extra-time or
        // penalties match. For example, [ended, a.e.t.] gives the a.e.t. label, and no such match
        // gives null.
        val statusLabel = round.matches.reversed().mapNotNull { matchStatusLabel(it) }.firstOrNull()
        // Arguments follow CupMatchItem's declared order; the middle winner pair is passed as
        // winner2 then winner1. The match id falls back to the round id without a display match.
        val cupMatch = CupMatchItem(
            matchId,
            round.id,
            listOfNotNull(if (!isBye) CupMatchLambda(mode = 0, match = displayMatch, mapper = this).invoke() else null),
            round.team1 != null,
            round.team2 != null,
            team1Name,
            team2Name,
            winner1,
            winner2,
            winner2,
            winner1,
            team1ScoreOrEmpty,
            team2ScoreOrEmpty,
            winner1,
            winner2,
            statusLabel,
            true,
            isBye,
            CupRoundDetails(),
            matchDetailsArgsData = if (displayMatch != null) {
                // CupMatchLambda returns Any?, so its mode 1 result is cast back.
                CupMatchLambda(mode = 1, match = displayMatch, mapper = this).invoke() as MatchDetailsArgsData?
            } else {
                null
            }
        )

        // Matches are sorted and mapped per round, then the summary cupMatch is appended last.
        val mappedItems = round.matches.asSequence()
            .sortedWith(SortOrderComparator(4))
            .map(ComposeContentLambda(this, 9, round))
            .toList()
        val mutableItems = mutableListOf<Any>()
        mutableItems.addAll(mappedItems)
        mutableItems.add(cupMatch)

        val allItems = mutableItems as List<Any>

        // The round counts as expanded only when expandedRounds holds true for its id; a missing
        // entry reads as collapsed. The id lists drop nulls, so a round with only sourceRound1Id
        // gets a one-element source list.
        return CupRoundUiState(
            round.id,
            allItems,
            isBye,
            localizationManager.format("stats.football.competition.cup_n_matches", round.matches.size),
            roundState.expandedRounds[round.id] == true,
            roundState.flaggedRoundIds.contains(round.id),
            nextColumnName != null,
            round.sourceRound1Id != null || round.sourceRound2Id != null,
            nextColumnName.orEmpty(),
            previousColumnName.orEmpty(),
            listOfNotNull(round.nextRoundId),
            listOfNotNull(round.sourceRound1Id, round.sourceRound2Id)
        )
    }

    /**
     * Every status other than A_E_T and A_P yields null, which createRoundBlock skips.
     */
    fun matchStatusLabel(ms: MatchShort): String? {
        var matchStatusKey = when (ms.matchStatus) {
            MatchStatus.MATCHSTATUS_A_E_T -> "stats.football.competition.aet_label"
            MatchStatus.MATCHSTATUS_A_P -> "stats.football.competition.pen_label"
            else -> null
        }
        return matchStatusKey?.let { localize(it) }
    }

    companion object {
        fun toMatchDetailsArgs(ms: MatchShort): MatchDetailsArgsData {
            // Cancelled or ended matches open the STATS page, and every other status opens the
            // ODDS page.
            val pageType = when (ms.matchStatus) {
                MatchStatus.MATCHSTATUS_CANCELLED,
                MatchStatus.MATCHSTATUS_ENDED -> MatchDetailsPageType.STATS
                else -> MatchDetailsPageType.ODDS
            }
            return MatchDetailsArgsData(
                matchInfo = MatchDetailsArgsData.MatchInfo(
                    matchId = T_2.K1(ms.id)
                ),
                sportInfo = MatchDetailsArgsData.SportInfo(
                    T_2.k3(ms.sportId)
                ),
                pagerInfo = MatchDetailsArgsData.PagerInfo(
                    pageType
                )
            )
        }
    }
}
