/*
 * Builds the point-by-point section of the match screen and the styling of each point cell.
 * buildPointsViewModel passes PointsSectionLambda to CommonUtils.invokeIf only when the match has
 * game entries, and buildPointsItems lays the resulting state out as adapter items. createPointRow
 * calls createTeamCell for each side of a point. createTeamCell picks the cell's background,
 * foreground and event icon from that side's opportunity type, display type and serve number.
 */
package app.elvitia

import adapter.AdapterItemFactory
import app.async.CommonUtils
import localization.LocalizationManager
import app.elvitia.PointsSectionLambda as MatchDetailsLambda
import app.mapper.BaseMapper2
import app.matchdetails3.PointsInputModel
import app.tennis.pointsui.PointsGameDataUiState
import app.tennis.pointsui.PointsInfoDataUiState
import app.tennis.pointsui.PointsScoreUiState
import app.tennis.pointsui.PointsTeamsScoreUiState
import app.tennis.pointsui.PointsUiStateWrapper
import statsmapper.CollectionUtils
import com.ixvavan.ElviTiaDisplayType
import com.ixvavan.ElviTiaOpportunityType
import com.ixvavan.ElviTiaPoints
import com.ixvavan.ElviTiaPointsDetail
import com.ixvavan.ElviTiaServiceNumber
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.adapter.ViewType

class PointsMapper(localizationManager: LocalizationManager) : BaseMapper2<Any?, Any?>(localizationManager) {
    override fun mapToUiState(data: Any?): Any? {
        return buildPointsViewModel(data as PointsInputModel)
    }

    override fun mapToAdapterItems(data: Any?): List<Any> {
        // A null wrapper is accepted here and yields an empty list.
        return buildPointsItems(data as PointsUiStateWrapper?)
    }

    fun buildPointsViewModel(input: PointsInputModel): PointsUiStateWrapper? {
        // isNotNullOrEmpty is the condition handed to invokeIf along with the section lambda. A
        // null result means no points items, since buildPointsItems returns an empty list for
        // null.
        val hasElviTia = CollectionUtils.isNotNullOrEmpty(input.matchDetails.elviTiaData.elviTia)
        return CommonUtils.invokeIf(
            MatchDetailsLambda(input, 28, this),
            hasElviTia
        ) as PointsUiStateWrapper?
    }

    companion object {
        /**
         * Lays out items in fixed order: top space, header, optional filters, any highlighted
         * stats followed by one divider, one item per point data entry, then the legend. Every id
         * starts with the match id, for example m1_points_header.
         */
        fun buildPointsItems(viewModel: PointsUiStateWrapper?): List<Any> {
            if (viewModel == null) {
                return emptyList()
            }
            val mutableList: MutableList<Any> = ArrayList()
            val matchId: String = viewModel.matchId
            mutableList.add(
                AdapterItemFactory.createSpace(
                    CommonAdapterItemType.SPACE_12,
                    "${matchId}_points_space_top"
                )
            )
            mutableList.add(
                AdapterItemFactory.createItem(
                    AdapterItemFactory.createWrapped(
                        ViewType.SECTION_HEADER,
                        viewModel.headerUiState
                    ),
                    "${matchId}_points_header"
                )
            )
            val filtersUiState = viewModel.filtersUiState
            if (filtersUiState != null) {
                mutableList.add(
                    AdapterItemFactory.createItem(
                        AdapterItemFactory.createWrapped(
                            ViewType.POINTS_FILTERS,
                            filtersUiState
                        ),
                        "${matchId}_points_filters"
                    )
                )
            }
            // The divider is added once, after the last highlighted stat, and only when at least
            // one stat exists. Each stat's id ends with its name.
            if (viewModel.pointsHighlightedStatUiStates.isNotEmpty()) {
                for (pointsHighlightedStatUiState in viewModel.pointsHighlightedStatUiStates) {
                    mutableList.add(
                        AdapterItemFactory.createItem(
                            AdapterItemFactory.createWrapped(
                                ViewType.POINTS_HIGHLIGHTED_STAT,
                                pointsHighlightedStatUiState
                            ),
                            "${matchId}_${pointsHighlightedStatUiState.name}"
                        )
                    )
                }
                mutableList.add(
                    AdapterItemFactory.createSpace(
                        ViewType.POINTS_HIGHLIGHTED_STATS_DIVIDER,
                        "${matchId}_points_highlighted_stats_divider"
                    )
                )
            }
            // Info and game entries take their ids from their own id. Entries of any other type
            // are skipped without adding an item.
            for (pointsItemUiState in viewModel.pointDataUiStates) {
                when (pointsItemUiState) {
                    is PointsInfoDataUiState -> {
                        mutableList.add(
                            AdapterItemFactory.createItem(
                                AdapterItemFactory.createWrapped(
                                    ViewType.POINTS_INFO_DATA,
                                    pointsItemUiState
                                ),
                                "${matchId}_points_info_data_${pointsItemUiState.id}"
                            )
                        )
                    }
                    is PointsGameDataUiState -> {
                        mutableList.add(
                            AdapterItemFactory.createItem(
                                AdapterItemFactory.createWrapped(
                                    ViewType.POINTS_GAME_DATA,
                                    pointsItemUiState
                                ),
                                "${matchId}_points_game_data_${pointsItemUiState.id}"
                            )
                        )
                    }
                }
            }
            mutableList.add(
                AdapterItemFactory.createItem(
                    AdapterItemFactory.createWrapped(
                        ViewType.SECTION_LEGEND,
                        viewModel.legendUiState
                    ),
                    "${matchId}_points_legend"
                )
            )
            return mutableList
        }

        /**
         * A null detail gives an empty score, the default background and no event icon, and its
         * foreground depends on isHighlighted alone.
         */
        fun createTeamCell(
            detail: ElviTiaPointsDetail?,
            isHighlighted: Boolean,
        ): PointsScoreUiState {
            val score = detail?.text ?: ""
            // Opportunity type takes priority: break point, set point and match point each pick a
            // background before the display type is checked. Only lead and break display types
            // change the background from the default, and a break point and a break display type
            // share one background.
            val cellBackgroundDrawableResId = when (detail?.opportunityType) {
                ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_BREAK_POINT -> 2130969355
                ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_SET_POINT -> 2130969356
                ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_MATCH_POINT -> 2130969354
                else -> {
                    val displayType = detail?.type
                    when (displayType) {
                        ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_LEAD -> 2130970927
                        ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_BREAK -> 2130969355
                        else -> 2130970931
                    }
                }
            }

            // Any opportunity, or a break display type, gives the same foreground that a
            // highlighted row gets. Only a plain point in a row that is not highlighted uses
            // 2130970625; a set point in such a row still gets 2130970418.
            val cellForegroundDrawableResId = when (detail?.opportunityType) {
                ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_BREAK_POINT,
                ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_SET_POINT,
                ElviTiaOpportunityType.POINTBYPOINTOPPORTUNITYTYPE_MATCH_POINT -> 2130970418
                else -> {
                    if (detail?.type == ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_BREAK) {
                        2130970418
                    } else if (!isHighlighted) {
                        2130970625
                    } else {
                        2130970418
                    }
                }
            }

            // Double fault and ace icons take priority over the serve number. Otherwise the first
            // and second serve each have their own icon, and no serve number means no icon.
            val eventIconResId: Int? = when (detail?.type) {
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_DOUBLE_FAULT -> 2130969926
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_ACE -> 2130969924
                else -> {
                    when (detail?.serviceNumber) {
                        ElviTiaServiceNumber.POINTBYPOINTSERVICENUMBER_FIRST -> 2130969927
                        ElviTiaServiceNumber.POINTBYPOINTSERVICENUMBER_SECOND -> 2130969930
                        else -> null
                    }
                }
            }

            return PointsScoreUiState(
                score,
                cellBackgroundDrawableResId,
                cellForegroundDrawableResId,
                eventIconResId
            )
        }

        fun createPointRow(
            points: ElviTiaPoints?,
            isHighlighted: Boolean,
        ): PointsTeamsScoreUiState {
            // Both cells share the row's highlight flag, and a null points value yields two
            // default cells.
            val localTeam = createTeamCell(points?.team1, isHighlighted)
            val awayTeam = createTeamCell(points?.team2, isHighlighted)

            return PointsTeamsScoreUiState(
                localTeam,
                awayTeam,
                isHighlighted
            )
        }

        // A null index picks the last element, a negative one the first; out of range gives null
        fun elementAtOrLast(index: Int?, list: List<Any?>): Any? {
            // On a three-item list, null reads index 2, -5 reads index 0 and 7 gives null. An
            // empty list gives null for every index, since its lastIndex is -1.
            val safeIndex = when (index) {
                null -> list.lastIndex
                else -> if (index < 0) 0 else index
            }
            return list.getOrNull(safeIndex)
        }

        // Number right before a percent sign, or 0 when there is none
        fun parsePercent(str: String): Int {
            // Takes the first digit run directly followed by %, so "won 45% of points" gives 45.
            // Digits too large for Int make toIntOrNull fail, which also gives 0.
            val matchResult = Regex("(\\d+(\\d+)?)(?=%)").find(str, 0)
            return matchResult?.value?.toIntOrNull() ?: 0
        }
    }
}
