/*
 * Turns one cup round into a two-column bracket UI state and then into a flat adapter list.
 * mapToUiState casts its input and hands it to mapRound, which sorts the round's blocks, splits
 * them into two columns, filters them by the selected block ids kept in the round state and pairs
 * them row by row. Each block goes through mapBlock, which builds one card for the whole tie plus,
 * through mapMatchTime, a leg card and spacer for each of its matches. toAdapterItems then
 * flattens the wrapper into block items and spacers, with an optional show-full-round item at the
 * end. Localized labels are read once at construction and reused by every mapping.
 */
package lorrotec

import localization.LocalizationManager
import mapper.BaseMapper
import eventcard.EventCardModel
import competitor.CompetitorResult
import scorelist.ScoreCell
import scorelist.ScoreList
import comparators.CupSortComparator
import app.async.CommonUtils.createNullableProperty
import app.text.toSpannable
import app.ui.event.EventStatusUiModel
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.CupBlock
import com.ixvavan.CupRound
import com.ixvavan.MatchShort
import com.ixvavan.MatchState
import com.ixvavan.ScoreType
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.dravania.general.cup.adapter.EvleRioAdapter
import com.norrivia.stats.feature.dravania.general.cup.adapter.EvleRioLegsAdapter
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.MatchInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.PagerInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.SportInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData.TournamentInfo
import cupcomparator.ScoreTypeComparator
import cupinput.CupMappingInput
import cupmodel.CupBlockItem
import cupmodel.CupShowFullRoundItem
import emptystate.EmptyStateModel
import cupstate.CupBlockUiModel
import cupstate.CupBracketRoundInfo
import cupstate.CupUiStateWrapper
import app.headerfilter.HeaderFilterViewModel
import tordanor.TordaNorState
import adapter.AdapterItemFactory
import android.text.Spannable

class CupStateMapper(
    localizationManager: LocalizationManager,
) : BaseMapper<Any, Any>(localizationManager) {

    /**
     * Read once when the mapper is built. teamToBeAnnounced replaces blank team names while a
     * block or match is not finished, and the two result labels are lowercased into name suffixes.
     */
    private val teamToBeAnnounced = localizationManager.getText("team_to_be_announced")
    private val resultAfterPen = localizationManager.getText("result_after_pen")
    private val resultAfterOvertime = localizationManager.getText("result_after_overtime")
    private val showFullRound = localizationManager.getText("label_cup_show_full_round")

    /**
     * Any input that is not a CupMappingInput throws ClassCastException here; only its round,
     * roundInfo and filterViewModel are used.
     */
    override fun mapToUiState(dataModel: Any): CupUiStateWrapper {
        val input = dataModel as CupMappingInput
        return this.mapRound(input.round, input.roundInfo, input.filterViewModel)
    }

    /**
     * Output order is one block item keyed by block id, then that block's spacer, for each row,
     * with the show-full-round item last.
     */
    override fun toAdapterItems(uiState: Any): List<Any> {
        val wrapper = uiState as CupUiStateWrapper
        val items = ArrayList<Any>()
        val showFullRoundItem = wrapper.showFullRound
        for (cupBlock in wrapper.items) {
            items.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.create(
                        EvleRioAdapter.ViewType.CUP_BLOCK,
                        cupBlock
                    ), cupBlock.id
                )
            )
            val cupBlockId = cupBlock.id
            // The spacer is SPACE_4 when a show-full-round item exists and SPACE_16 otherwise. Its
            // id "space_<blockId>" keeps it distinct from the block item's id.
            val placeholder = showFullRoundItem?.let { _ ->
                listOf<Any>(
                    AdapterItemFactory.spacer(
                        CommonAdapterItemType.SPACE_4,
                        "space_$cupBlockId"
                    )
                )
            } ?: listOf<Any>(
                AdapterItemFactory.spacer(
                    CommonAdapterItemType.SPACE_16,
                    "space_$cupBlockId"
                )
            )
            items.addAll(placeholder)
        }

        if (showFullRoundItem != null) {
            // Keyed by its text, which is the round name and may be empty when the round has no
            // label.
            items.add(
                AdapterItemFactory.withId(
                    AdapterItemFactory.create(EvleRioAdapter.ViewType.SHOW_FULL_ROUND, showFullRoundItem),
                    showFullRoundItem.text
                )
            )
        }

        return items
    }

    /**
     * The expansion map and selected ids come from roundInfo.state, and the same filterViewModel
     * drives the next-round and last-round flags.
     */
    private fun mapRound(
        round: CupRound,
        roundInfo: CupBracketRoundInfo,
        filterViewModel: HeaderFilterViewModel,
    ): CupUiStateWrapper {
        val state = roundInfo.state
        val expansionMap = state.blockExpansion
        // True unless the selected filter is the last entry. With three filters, selecting index 2
        // gives 2 < 2, which is false, so no row shows its next-round link. With an empty filter
        // list, -1 < -1 is also false.
        val filterIsNotFirst =
            filterViewModel.filters.indexOf(filterViewModel.selectedFilter) < filterViewModel.filters.size - 1

        // Blocks at even positions go to the left column, the others to the right one.
        val (ltrBlocks, rtlBlocks) = round.cupBlocks
            .sortedWith(CupSortComparator(26))
            .let { blocks ->
                val ltr = mutableListOf<CupBlock>()
                val rtl = mutableListOf<CupBlock>()
                // With five sorted blocks A to E, this loop puts A, C and E on the left and B and
                // D on the right; getOrNull covers the odd tail.
                var index = 0
                while (index < blocks.size) {
                    blocks.getOrNull(index)?.let(ltr::add)
                    blocks.getOrNull(index + 1)?.let(rtl::add)
                    index += 2
                }
                ltr to rtl
            }

        val selectedIds = state.selectedBlockIds
        // An empty selection keeps every block, so both columns stay whole.
        val filteredLtr = filterBlocksByIds(ltrBlocks, selectedIds).toMutableList()
        val filteredRtl = filterBlocksByIds(rtlBlocks, selectedIds).toMutableList()

        // Rows are built from leftColumn only. If filtering empties the left side but not the
        // right, the columns are swapped; without the swap the selected blocks would produce no
        // rows.
        val (leftColumn, rightColumn) = if (filteredLtr.isEmpty() && filteredRtl.isNotEmpty()) {
            filteredRtl to filteredLtr
        } else {
            filteredLtr to filteredRtl
        }

        // One row per left block. A missing right block gives a row id such as "7_null", and right
        // blocks past the left count are dropped.
        val cupBlockItems = leftColumn.mapIndexed { index, item ->
            val rightBlock = rightColumn.getOrNull(index)

            CupBlockUiModel(
                id = "${item.id}_${rightBlock?.id}",
                left = mapBlock(item, expansionMap, filterViewModel),
                right = rightBlock?.let { mapBlock(it, expansionMap, filterViewModel) },
                isNextRoundVisible = (item.nextBlockId != null || rightBlock?.nextBlockId != null) && filterIsNotFirst,
                nextBlockId = item.nextBlockId ?: rightBlock?.nextBlockId
            )
        }

        val selectedIds1 = state.selectedBlockIds
        // A missing label gives an empty round name.
        val roundName: CharSequence = round.label?.let { localizationManager.toSpannable(it) } ?: ""
        val totalBlocks = round.cupBlocks.size
        // The show-full-round item needs a non-empty selection smaller than the round's block
        // count that holds at least one non-null id. Selecting 2 of 8 blocks shows it; selecting
        // none or all 8 hides it.
        val slotSelected = selectedIds1.isNotEmpty() && selectedIds1.size < totalBlocks
        val slotId = selectedIds1.any { it != null }
        val slotVisible = slotSelected && slotId

        return CupUiStateWrapper(
            items = cupBlockItems,
            showFullRound = if (slotVisible) CupShowFullRoundItem(
                text = roundName,
                showFullRound = showFullRound
            ) else null
        )
    }

    /**
     * Builds the summary card for the tie, the sorted leg cards, and the expansion and
     * source-block flags of one block.
     */
    private fun mapBlock(
        cupBlock: CupBlock,
        expansionMap: Map<Int?, Boolean>,
        filterViewModel: HeaderFilterViewModel,
    ): CupBlockItem {
        val selection = filterViewModel.selectedFilter
        // True for any selected filter after the first; together with a source block it sets
        // isLastRoundVisible.
        val isRandomFilterSelected = filterViewModel.filters.indexOf(selection) > 0
        val isGradientVisible = isRandomFilterSelected

        // Scores are parenthesised only for a finished block with both teams whose latest match
        // has an overtime or penalties score.
        val shouldDisplayTeamName = cupBlock.finished && cupBlock.team1 != null && cupBlock.team2 != null
        val isExtended = shouldDisplayTeamName && (hasOvertime(cupBlock.matches) || hasPenalties(cupBlock.matches))

        // A null team keeps a null name, which later becomes an empty string. A blank name shows
        // teamToBeAnnounced while the block is unfinished and "-" once it is finished.
        val teamOneName = cupBlock.team1?.name?.let { name ->
            textOrDash(name, teamToBeAnnounced.takeIf { !cupBlock.finished })
        }

        val teamTwoName = cupBlock.team2?.name?.let { name ->
            textOrDash(name, teamToBeAnnounced.takeIf { !cupBlock.finished })
        }
        // Both flags stay false when winnerId is null, so no suffix is added to either name.
        val teamOneWon = cupBlock.winnerId != null && cupBlock.winnerId == cupBlock.team1?.id

        val teamTwoWon = cupBlock.winnerId != null && cupBlock.winnerId == cupBlock.team2?.id
        val latestMatch = latestMatch(cupBlock.matches)

        // Takes the latest match's scores, sorts them with ScoreTypeComparator and uses the first
        // one's type to choose the winner's name suffix.
        val resultType = latestMatch?.scores?.sortedWith(ScoreTypeComparator())?.firstOrNull()?.type

        val firstTeam = cupBlock.team1
        // Sport id comes from team1, then team2, then the first match, in that order.
        val sportId = if (firstTeam != null) {
            firstTeam.sportId
        } else {
            val secondTeam = cupBlock.team2
            if (secondTeam != null) secondTeam.sportId else cupBlock.matches.firstOrNull()?.sportId
        }

        // Detail arguments point at the first match in the block's list order, not the sorted
        // order used for dates and legs.
        val blockInfo = MatchDetailsArgsData(
            matchInfo = MatchInfo(betRadarMatchId = cupBlock.matches.firstOrNull()?.id),
            tournamentInfo = TournamentInfo(tournamentId = cupBlock.matches.firstOrNull()?.tournament?.id?.toString()),
            sportInfo = SportInfo(sportPlatformId = sportId?.let { T_2.p3("br", "sport", it) }),
            pagerInfo = PagerInfo(
                source = createNullableProperty("CDCP"),
            ),
        )

        // Dates are formatted from the matches sorted with CupSortComparator(25), so for three or
        // more the first and last of that order are shown.
        val time = formatMatchDates(cupBlock.matches.sortedWith(CupSortComparator(25)))

        val eventUiState = TordaNorState(
            eventPlatformId = T_2.p3("br", "match", cupBlock.id.toString()),
            eventUiState = EventCardModel(
                status = EventStatusUiModel(showStreamIcon = false, statusLabel = time),
                competitor1 = CompetitorResult(
                    name = appendScoreTypeSuffix(teamOneName, resultType, teamOneWon).orEmpty(),
                    icon = null
                ),
                competitor2 = CompetitorResult(
                    name = appendScoreTypeSuffix(teamTwoName, resultType, teamTwoWon).orEmpty(),
                    icon = null
                ),
                score = ScoreList(
                    cells = listOf(
                        ScoreCell(
                            label = null,
                            valueAway = wrapInParentheses(textOrDash(cupBlock.result?.team1?.toString(), null), isExtended),
                            valueHome = wrapInParentheses(textOrDash(cupBlock.result?.team2?.toString(), null), isExtended)
                        )
                    )
                ),
                indicators = null
            ),
            argsData = blockInfo
        )

        // An empty match list gives no legs; otherwise each match sorted with
        // CupSortComparator(27) adds a leg card and its spacer.
        val events = cupBlock.matches.takeIf { it.isNotEmpty() }
            ?.sortedWith(CupSortComparator(27))
            ?.flatMap { match -> mapMatchTime(match) }
            .orEmpty()

        // isExpanded reads the expansion map only for expandable blocks, and a missing entry
        // counts as collapsed.
        return CupBlockItem(
            blockEvent = eventUiState,
            matchEvents = events,
            isLastRoundVisible = (cupBlock.sourceBlock1Id != null || cupBlock.sourceBlock2Id != null) && isGradientVisible,
            sourceBlock1Id = cupBlock.sourceBlock1Id,
            sourceBlock2Id = cupBlock.sourceBlock2Id,
            isExpanded = if (cupBlock.expandable) expansionMap[cupBlock.id] ?: false else false,
            isExpandable = cupBlock.expandable
        )
    }

    /**
     * Returns two items per match: a leg card keyed by match id and a SPACE_8 spacer.
     */
    private fun mapMatchTime(match: MatchShort): List<Any> {
        // Passing a one-element list makes the helpers test this match's own scores.
        val hasExtended = hasOvertime(listOf(match)) || hasPenalties(listOf(match))
        val latestScore = match.scores.sortedWith(ScoreTypeComparator()).firstOrNull()
        val homeName = textOrDash(
            match.team1?.name,
            teamToBeAnnounced.takeIf { match.matchState != MatchState.MATCHSTATE_FINISHED_OR_CANCELED })
        val awayName = textOrDash(
            match.team2?.name,
            teamToBeAnnounced.takeIf { match.matchState != MatchState.MATCHSTATE_FINISHED_OR_CANCELED })
        val scoreHome = latestScore?.team1
        val scoreAway = latestScore?.team2
        // Null scores count as 0, so 1 against null makes home the winner, while 2 against 2
        // leaves both false and no suffix.
        val isHomeWinner = (scoreHome ?: 0) > (scoreAway ?: 0)
        val isAwayWinner = (scoreHome ?: 0) < (scoreAway ?: 0)
        val eventId = match.platformId
        // Unlike mapBlock, the event id is the match's platformId and the sport id comes straight
        // from match.sportId.
        val pager = PagerInfo(source = createNullableProperty("CDCP"))
        val data = MatchDetailsArgsData(
            matchInfo = MatchInfo(betRadarMatchId = match.id),
            tournamentInfo = TournamentInfo(tournamentId = match.tournament?.id?.toString()),
            sportInfo = SportInfo(sportPlatformId = T_2.k3(match.sportId)),
            pagerInfo = pager,
        )
        val timeText = formatMatchDates(listOf(match))
        return listOf(
            AdapterItemFactory.withId(
                AdapterItemFactory.create(
                    EvleRioLegsAdapter.ViewType.LEG, TordaNorState(
                        eventPlatformId = eventId,
                        eventUiState = EventCardModel(
                            status = EventStatusUiModel(showStreamIcon = false, statusLabel = timeText),
                            competitor1 = CompetitorResult(
                                name = appendScoreTypeSuffix(homeName, latestScore?.type, isHomeWinner).orEmpty(),
                                icon = null
                            ),
                            competitor2 = CompetitorResult(
                                name = appendScoreTypeSuffix(awayName, latestScore?.type, isAwayWinner).orEmpty(),
                                icon = null
                            ),
                            score = ScoreList(
                                cells = listOf(
                                    ScoreCell(
                                        label = null,
                                        valueAway = wrapInParentheses(textOrDash(scoreHome?.toString(), null), hasExtended),
                                        valueHome = wrapInParentheses(textOrDash(scoreAway?.toString(), null), hasExtended)
                                    )
                                )
                            ),
                            indicators = null
                        ),
                        argsData = data
                    )
                ), match.id
            ),
            AdapterItemFactory.spacer(CommonAdapterItemType.SPACE_8, "space_${match.id}")
        )
    }

    /**
     * Builds the status label for a block or a single match from the dates of the given matches.
     */
    private fun formatMatchDates(matches: List<MatchShort>): CharSequence {
        return when {
            // No matches shows the localized no-date text.
            matches.isEmpty() -> localizationManager.getText("no_date_yet")
            // One date is shown as is and two use the localized two-date label. Three or more show
            // the first and the last date joined by " ... ".
            matches.size == 1 -> formatDate(matches[0])
            matches.size == 2 -> localizationManager.getText(
                "label_cup_match_two_dates",
                formatDate(matches[0]),
                formatDate(matches[1])
            )

            matches.size >= 3 -> "${formatDate(matches[0])} ... ${formatDate(matches.last())}"

            else -> ""
        }
    }

    private fun appendScoreTypeSuffix(
        name: String?,
        scoreType: ScoreType?,
        shouldAppend: Boolean,
    ): String? {
        // Only the winning side gets a suffix. Overtime and penalties add the lowercased label in
        // parentheses; any other score type returns the name unchanged.
        if (!shouldAppend) return name

        return when (scoreType) {
            ScoreType.SCORETYPE_OVERTIME -> "$name (${resultAfterOvertime.toString().lowercase()})"
            ScoreType.SCORETYPE_PENALTIES -> "$name (${resultAfterPen.toString().lowercase()})"
            else -> name
        }
    }

    /**
     * Shown when there is nothing to list, with a theme image attribute and the localized
     * empty-cup text.
     */
    override fun emptyState(): EmptyStateModel {
        return EmptyStateModel(
            imageAttr = 2130969777,
            description = localizationManager.getText("empty_screen_cup")
        )
    }

    private companion object {

        /**
         * Looks only at the latest match, so an overtime score in an earlier leg does not count;
         * an empty list gives false.
         */
        private fun hasOvertime(matches: List<MatchShort>): Boolean =
            latestMatch(matches)?.scores?.any { it.type == ScoreType.SCORETYPE_OVERTIME } == true

        private fun hasPenalties(matches: List<MatchShort>): Boolean =
            latestMatch(matches)?.scores?.any { it.type == ScoreType.SCORETYPE_PENALTIES } == true

        /**
         * Null or blank text becomes the fallback, or "-" without one; non-blank text is returned
         * unchanged, surrounding spaces included.
         */
        private fun textOrDash(value: String?, fallback: CharSequence?): String {
            return when {
                value.isNullOrBlank() -> fallback?.toString() ?: "-"
                else -> value
            }
        }

        private fun latestMatch(matches: List<MatchShort>): MatchShort? {
            // A missing date counts as epoch 0, so any dated match wins over an undated one; on a
            // tie the first such match is kept, and an empty list gives null.
            return matches.maxByOrNull { it.matchDate?.toEpochMilli() ?: 0L }
        }

        private fun filterBlocksByIds(
            blocks: List<CupBlock>,
            selectedIds: List<Int?>,
        ): List<CupBlock> {
            // Filters by id membership, but an empty selection returns the blocks unfiltered.
            val filtered = blocks.filter { it.id in selectedIds }
            return if (selectedIds.isEmpty()) blocks else filtered
        }

        /**
         * With apply false the value passes through unchanged, null included.
         */
        private fun wrapInParentheses(value: String?, apply: Boolean): String? =
            if (apply) "($value)" else value

        /**
         * A match without a date yields an empty string.
         */
        private fun formatDate(match: MatchShort): String =
            match.matchDate?.let { T_2.O1("dd MMM yyyy", T_2.n3(it)) }
                .orEmpty()
    }
}
