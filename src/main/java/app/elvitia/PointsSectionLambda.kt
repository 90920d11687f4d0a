package app.elvitia

import app.competition3.SortOrderComparator
import app.headerfilter.HeaderFilterViewModel
import app.matchdetails3.PointsInputModel
import app.tennis.pointsui.PointsGameDataUiState
import app.tennis.pointsui.PointsHighlightedStatUiState
import app.tennis.pointsui.PointsInfoDataUiState
import app.tennis.pointsui.PointsItemUiState
import app.tennis.pointsui.PointsTitleUiState
import app.tennis.pointsui.PointsUiStateWrapper
import com.ixvavan.ElviTia
import com.ixvavan.ElviTiaType
import com.ixvavan.GenericText
import com.ixvavan.StatisticType
import com.ixvavan.Statistics
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.model.PointsDataUiState
import filter.AllOnCourtFilterState
import legend.LegendCircleIcon
import legend.LegendItemUiState
import legend.LegendSquareIcon
import legend.LegendUiState
import section.ui.SectionHeaderUiState

/**
 * The points section of the tennis point-by-point screen ([PointsMapper.buildPointsViewModel], case
 * 28 of the lambdas that the mappers build): [receiver] is the section's input ([PointsInputModel]),
 * [extra] the [PointsMapper] whose labels and row builders it uses.
 *
 * The match's games are grouped by set, in the order each set first appears; the filter tabs are
 * the sets (named by the match's short period name), and one index ([PointsInputModel.pointsPeriodIndex],
 * the last set when none is picked) picks the tab, the set's statistics (its service points won and
 * break points won, highlighted) and the set's games, the latest first. A game row shows its text,
 * its score, its server and its points (each a row of both players' scores, the game score last);
 * an info row its text. The legend of the points' marks closes the section.
 */
class PointsSectionLambda(
    val receiver: Any?,
    val caseId: Int,
    val extra: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (caseId) {
        28 -> buildPoints(receiver as PointsInputModel, extra as PointsMapper)
        else -> throw IllegalArgumentException("PointsSectionLambda has no case $caseId")
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildPoints(input: PointsInputModel, mapper: PointsMapper): PointsUiStateWrapper {
        val match = input.matchDetails.matchDetail
        val matchId = input.matchDetails.matchId
        val localizationManager = mapper.localizationManager
        val pointsBySet = match.elviTia.groupBy { it.setNumber }
        val title = SectionHeaderUiState(mapper.string("label_point_by_point"))

        val tabs = pointsBySet.keys.mapIndexed { index, setNumber ->
            PointsTitleUiState(localizationManager.getString(match.periodNameShortLocale, setNumber), index)
        }
        val selectedIndex = input.pointsPeriodIndex
        val selectedTab = PointsMapper.elementAtOrLast(selectedIndex, tabs) as PointsTitleUiState?
        val filters = selectedTab?.let {
            AllOnCourtFilterState("${matchId}_points_filters", HeaderFilterViewModel(tabs, it), false)
        }

        // Sets only; period 0 is the whole match.
        val sets = match.statistics
            .filter { it.period.value != 0 }
            .sortedWith(SortOrderComparator(22))
        val selectedSet = PointsMapper.elementAtOrLast(selectedIndex, sets) as Statistics?
        val highlightedStats = selectedSet?.data
            ?.filter {
                it.type == StatisticType.STATISTICTYPE_SERVICE_POINTS_WON ||
                    it.type == StatisticType.STATISTICTYPE_BREAK_POINTS_WON
            }
            ?.sortedWith(SortOrderComparator(23))
            ?.map { stat ->
                val team1Percent = PointsMapper.parsePercent(stat.team1)
                val team2Percent = PointsMapper.parsePercent(stat.team2)
                // Break points keep the server's text; service points show as a whole percent.
                val breakPoints = stat.type == StatisticType.STATISTICTYPE_BREAK_POINTS_WON
                PointsHighlightedStatUiState(
                    if (breakPoints) stat.team1 else "$team1Percent%",
                    if (breakPoints) stat.team2 else "$team2Percent%",
                    team1Percent / 100.0,
                    team2Percent / 100.0,
                    text(localizationManager, stat.text),
                )
            }
            ?: emptyList()

        val selectedGames = PointsMapper.elementAtOrLast(selectedIndex, pointsBySet.values.toList()) as List<ElviTia>?
        val orderedGames = selectedGames?.asReversed()
        val pointItems: List<PointsItemUiState> = orderedGames?.mapIndexed { index, game ->
            val gameText = text(localizationManager, game.gameText)
            // Connector lines join neighbouring rows: none above the first, none below the last.
            val hasTopLine = index != 0
            val hasBottomLine = index != orderedGames.lastIndex
            when (game.type) {
                ElviTiaType.POINTBYPOINTTYPE_GAME -> {
                    val points = buildList {
                        addAll(game.points.map { PointsMapper.createPointRow(it, false) })
                        game.gameScore?.let { add(PointsMapper.createPointRow(it, true)) }
                    }
                    val server = when (game.ball.value) {
                        1 -> PointsDataUiState.Server.TEAM_1
                        2 -> PointsDataUiState.Server.TEAM_2
                        else -> null
                    }
                    PointsGameDataUiState(
                        game.setNumber,
                        gameText,
                        hasTopLine,
                        hasBottomLine,
                        server,
                        PointsMapper.createPointRow(game.gameScore, true),
                        points,
                        points.any { it.team1Score.pointTypeIcon != null },
                    )
                }

                ElviTiaType.POINTBYPOINTTYPE_INFO -> PointsInfoDataUiState(gameText, hasTopLine, hasBottomLine)
            }
        } ?: emptyList()

        val legendItems = listOf(
            LegendItemUiState(LegendCircleIcon(2130969354), mapper.string("label_match_point")),
            LegendItemUiState(LegendSquareIcon(2130969927), mapper.string("first_serve_in_label")),
            LegendItemUiState(LegendCircleIcon(2130969356), mapper.string("label_set_point")),
            LegendItemUiState(LegendSquareIcon(2130969930), mapper.string("second_serve_in_label")),
            LegendItemUiState(LegendCircleIcon(2130969355), mapper.string("label_break_point")),
            LegendItemUiState(LegendSquareIcon(2130969926), mapper.string("label_double_fault")),
            LegendItemUiState(LegendSquareIcon(2130969924), mapper.string("label_ace")),
        )
        // The legend id is fixed, so its expanded state is keyed the same way across rebuilds.
        val legend = LegendUiState(
            "points_legend_section_id",
            mapper.string("legend_title"),
            input.pointsLegendExpanded,
            2,
            legendItems,
        )
        return PointsUiStateWrapper(matchId, title, filters, highlightedStats, pointItems, legend)
    }

    /** A text of the stats service: its label with its arguments filled in; none is empty. */
    private fun text(localizationManager: localization.LocalizationManager, text: GenericText?): String =
        text?.let { localizationManager.getString(it.`val`, *it.args.toTypedArray()) }.orEmpty()
}
