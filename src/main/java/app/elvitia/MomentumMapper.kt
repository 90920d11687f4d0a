/*
 * Builds the momentum section of the match screen. buildMomentumViewModel flattens every game's
 * points, each game followed by its score when present, into one sequence. It keeps the last ten
 * entries and turns each into a point state with a side flag, a game-score flag and an icon, then
 * adds a localized header and a four-entry legend. The companion's buildMomentumItems turns the
 * resulting wrapper into adapter items; mapToAdapterItems uses it, and ElviTiaMapper calls it
 * statically. The overrides cast untyped data and throw on any other type.
 */
package app.elvitia

import adapter.AdapterItemFactory
import app.async.CommonUtils
import localization.LocalizationManager
import legend.LegendIcon
import legend.LegendItemUiState
import app.legend.MomentumLegendState
import app.mapper.BaseMapper2
import app.matchdetails3.MomentumInputModel
import app.competition3.ScreenStateFactory
import app.tennis.pointsui.MomentumPointUiState
import app.tennis.pointsui.MomentumUiState
import app.tennis.pointsui.MomentumUiStateWrapper
import com.ixvavan.ElviTiaDisplayType
import com.ixvavan.ElviTiaPoints
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.adapter.ViewType
import section.ui.SectionHeaderUiState

class MomentumMapper(localizationManager: LocalizationManager) : BaseMapper2<Any?, Any?>(localizationManager) {
    override fun mapToUiState(data: Any?): Any? {
        return buildMomentumViewModel(data as MomentumInputModel)
    }

    override fun mapToAdapterItems(data: Any?): List<Any> {
        return buildMomentumItems(data as MomentumUiStateWrapper)
    }

    fun buildMomentumViewModel(input: MomentumInputModel): MomentumUiStateWrapper {
        // Each pair holds an entry and whether it is a game score (true) rather than a single
        // point (false).
        var pointList: List<Pair<ElviTiaPoints, Boolean>> = emptyList()

        val matchId: String = input.matchDetails.matchId
        val title = localize("label_point_by_point_momentum")
        val labelMomentumHeaderDescription = localize("label_momentum_header_description")
        // For example, description text abc becomes (abc).
        val description = "($labelMomentumHeaderDescription)"

        val headerUiState = SectionHeaderUiState( title , description )

        // Each game contributes its points, followed by its game score when present
        for (elviTia in input.matchDetails.elviTiaData.elviTia) {
            val mutable: MutableList<Pair<ElviTiaPoints, Boolean>> = mutableListOf()

            mutable.addAll(
                elviTia.points
                    .map { point -> Pair(first = point, second = false) })

            elviTia.gameScore?.let { gameScore ->
                mutable.add( Pair(first = gameScore, second = true) )
            }

            // Appending per game keeps list order: game 1's points, game 1's score, then game 2's
            // points, and so on.
            pointList = pointList + mutable
        }

        // Only the ten latest entries are shown. With 14 entries the first 4 are dropped, and with
        // fewer than ten all are kept.
        val lastTenPoints: List<Pair<ElviTiaPoints, Boolean>> = pointList.takeLast(10)

        val momentumPoints: MutableList<MomentumPointUiState> = ArrayList()
        for (pair in lastTenPoints) {
            val elviTia = pair.first
            val isGamePoint = pair.second

            val team1 = elviTia.team1
            // isPlayer1Point is true only when team1 is present and containsAny matches its type
            // against ace, break or lead. Every other entry, including one with no team1, gets
            // false.
            val isPointOfInterest = team1 != null && CommonUtils.containsAny(
                team1.type,
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_ACE,
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_BREAK,
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_LEAD
            )
            var iconRes: Int? = null
            // The same test decides which side supplies the icon. A side whose own type is lead
            // borrows the other side's type: team1 lead with team2 ace shows the ace icon, and
            // team1 lead with no team2 shows none.
            if (elviTia.team1 != null && CommonUtils.containsAny(
                    elviTia.team1?.type,
                    ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_ACE,
                    ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_BREAK,
                    ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_LEAD
                )
            ) {
                val displayType = if (elviTia.team1?.type == ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_LEAD) {
                    elviTia.team2?.type
                } else {
                    elviTia.team1?.type
                }
                iconRes = iconForDisplayType(displayType)
            } else {
                // Reached when team1 is absent or has none of the three types. Team2's type is
                // used, or team1's when team2 shows lead.
                val displayType = if (elviTia.team2?.type == ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_LEAD) {
                    elviTia.team1?.type
                } else {
                    elviTia.team2?.type
                }
                iconRes = iconForDisplayType(displayType)
            }
            momentumPoints.add(
                MomentumPointUiState(
                    isPlayer1Point = isPointOfInterest,
                    isGamePoint = isGamePoint,
                    icon = iconRes
                )
            )
        }

        // The point list goes to CommonUtils.invokeIf together with whether it is non-empty, and
        // the result is cast as nullable. A null state makes buildMomentumItems emit nothing for
        // this section.
        val momentumUiState = CommonUtils.invokeIf(
            ScreenStateFactory(9, input, this, momentumPoints),
            momentumPoints.isNotEmpty()
        ) as MomentumUiState?

        val title2 = localize("legend_title")

        // The first three resource ids in this legend are the same ones iconForDisplayType
        // returns.
        val items = listOf(
            LegendItemUiState(
                res = LegendIcon(2130969924),
                text = localize("label_ace")
            ),
            LegendItemUiState(
                res = LegendIcon(2130969926),
                text = localize("label_double_fault")
            ),
            LegendItemUiState(
                res = LegendIcon(2130969925),
                text = localize("label_break_point")
            ),
            LegendItemUiState(
                res = LegendIcon(2130969928),
                text = localize("label_game_won")
            )
        )
        // The expanded flag comes straight from the input, so changing it requires building a new
        // state.
        val momentumLegendState = MomentumLegendState(
            id = "momentum_legend_section_id",
            title = title2,
            isExpanded = input.momentumLegendExpanded,
            layoutType = 1,
            items = items
        )

        return MomentumUiStateWrapper(
            matchId = matchId,
            headerUiState = headerUiState,
            momentumUiState = momentumUiState,
            legendUiState = momentumLegendState
        )
    }

    companion object {
        /**
         * Returns an empty list whenever momentumUiState is null, which drops the header and
         * legend too. Otherwise it returns exactly four items: space, header, chart and legend.
         * Each id is the match id plus a suffix, so m1 gives m1_momentum_header.
         */
        fun buildMomentumItems(viewModel: MomentumUiStateWrapper): List<Any> {
            val items = mutableListOf<Any>()
            val momentumUiState = viewModel.momentumUiState ?: return emptyList()
            val idPrefix = viewModel.matchId

            items.add(
                AdapterItemFactory.createSpace(
                    CommonAdapterItemType.SPACE_12,
                    "${idPrefix}_momentum_space_top"
                )
            )
            items.add(
                AdapterItemFactory.createItem(
                    AdapterItemFactory.createWrapped(
                        ViewType.SECTION_HEADER,
                        viewModel.headerUiState
                    ),
                    "${idPrefix}_momentum_header"
                )
            )
            items.add(
                AdapterItemFactory.createItem(
                    AdapterItemFactory.createWrapped(
                        ViewType.MOMENTUM,
                        momentumUiState
                    ),
                    "${idPrefix}_momentum"
                )
            )
            items.add(
                AdapterItemFactory.createItem(
                    AdapterItemFactory.createWrapped(
                        ViewType.SECTION_LEGEND,
                        viewModel.legendUiState
                    ),
                    "${idPrefix}_momentum_legend"
                )
            )

            return items
        }

        @JvmStatic
        fun iconForDisplayType(type: ElviTiaDisplayType?): Int? {
            return when (type) {
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_BREAK -> 2130969925
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_LEAD -> 2130969926
                ElviTiaDisplayType.POINTBYPOINTDISPLAYTYPE_ACE -> 2130969924
                else -> null
            }
        }
    }
}
