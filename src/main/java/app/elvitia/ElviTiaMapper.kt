/*
 * Combines the momentum, bet group and points sections of a match screen into one UI state, then
 * flattens that state into adapter items. mapToUiState takes an ElviTiaContentInputModel, passes
 * the match details to momentumMapper and pointsMapper, and pairs their results with the bet group
 * state. mapToAdapterItems must then receive the ElviTiaUiStateWrapper that mapToUiState returned,
 * because both methods cast their argument and throw on any other type. Sections come out in the
 * fixed order momentum, bet group, points.
 */
package app.elvitia

import adapter.AdapterItemFactory
import offer.stats.OfferBetGroupRegularUiStateOnStats as BetGroupUiState
import localization.LocalizationManager
import emptystate.EmptyStateModel
import app.mapper.BaseMapper2
import app.match.pages.MatchDetails
import app.matchdetails3.MomentumInputModel
import app.matchdetails3.ElviTiaContentInputModel
import app.matchdetails3.PointsInputModel
import emptystate.EmptyStateUiModel
import app.tennis.pointsui.MomentumUiStateWrapper
import app.tennis.pointsui.ElviTiaUiStateWrapper
import app.tennis.pointsui.PointsUiStateWrapper
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.adapter.ViewType

class ElviTiaMapper(
    localizationManager: LocalizationManager,
    val momentumMapper: MomentumMapper,
    val pointsMapper: PointsMapper,
) : BaseMapper2<Any?, Any?>(localizationManager) {
    override fun mapToUiState(inputModel: Any?): Any? {
        val elviTiaContentInputModel = inputModel as ElviTiaContentInputModel
        // A null from getOrNull leaves both the momentum and points sections null. The details are
        // read again below for the points section.
        val matchDetails = elviTiaContentInputModel.elviTiaData.matchDetails.getOrNull() as MatchDetails?
        val elviTiaUiState = elviTiaContentInputModel.elviTiaScreenUiState
        var momentumUiStateWrapper: MomentumUiStateWrapper? = null
        var pointsUiStateWrapper: PointsUiStateWrapper? = null
        if (matchDetails != null) {
            // The legend's expanded flag is taken from the screen state, not from the details.
            momentumUiStateWrapper = momentumMapper.buildMomentumViewModel(
                MomentumInputModel(
                    matchDetails,
                    elviTiaUiState.momentumLegendExpanded
                )
            )
        }
        val elviTiaData = elviTiaContentInputModel.elviTiaData
        val pointsMatchDetails = elviTiaData.matchDetails.getOrNull() as MatchDetails?
        if (pointsMatchDetails != null) {
            // Besides its legend flag, the points section also receives the selected period index
            // from the screen state.
            pointsUiStateWrapper = pointsMapper.buildPointsViewModel(
                PointsInputModel(
                    pointsMatchDetails,
                    elviTiaUiState.pointsPeriodIndex,
                    elviTiaUiState.pointsLegendExpanded
                )
            )
        }
        return ElviTiaUiStateWrapper(
            momentumUiStateWrapper,
            elviTiaData.betGroupUiState.getOrNull() as BetGroupUiState?,
            pointsUiStateWrapper,
        )
    }

    /**
     * A null section adds no items, so a wrapper whose three sections are all null yields an empty
     * list.
     */
    override fun mapToAdapterItems(data: Any?): List<Any> {
        val wrapper: ElviTiaUiStateWrapper = data as ElviTiaUiStateWrapper
        val mutableList: MutableList<Any> = mutableListOf()
        val momentumUiState: MomentumUiStateWrapper? = wrapper.momentumUiStateWrapper
        if (momentumUiState != null) {
            mutableList.addAll(
                MomentumMapper.buildMomentumItems(momentumUiState)
            )
        }
        val betGroupUiStateWrapper: BetGroupUiState? = wrapper.betGroupUiState
        if (betGroupUiStateWrapper != null) {
            // Each of the four bet group items gets this id plus its own suffix. For example, id
            // g7 gives g7_bet_group_space_top and g7_bet_group_header, which keeps the ids
            // distinct within the list.
            val uniqueBetGroupId: String = betGroupUiStateWrapper.uniqueBetGroupId
            mutableList.add(
                AdapterItemFactory.createSpace(
                    CommonAdapterItemType.SPACE_12,
                    uniqueBetGroupId + "_bet_group_space_top"
                )
            )
            mutableList.add(
                AdapterItemFactory.createItem(
                    AdapterItemFactory.createWrapped(
                        ViewType.BET_GROUP_HEADER,
                        betGroupUiStateWrapper.header
                    ),
                    uniqueBetGroupId + "_bet_group_header",
                )
            )
            // Content and footer go through createWithHandler, unlike the header, which is wrapped
            // first and then turned into an item.
            mutableList.add(
                AdapterItemFactory.createWithHandler(
                    ViewType.BET_GROUP_CONTENT,
                    betGroupUiStateWrapper.content,
                    uniqueBetGroupId + "_bet_group_content",
                )
            )
            mutableList.add(
                AdapterItemFactory.createWithHandler(
                    ViewType.BET_GROUP_FOOTER,
                    betGroupUiStateWrapper.footer,
                    uniqueBetGroupId + "_bet_group_footer",
                )
            )
        }
        val pointsUiState: PointsUiStateWrapper? = wrapper.pointsUiStateWrapper
        if (pointsUiState != null) {
            mutableList.addAll(
                PointsMapper.buildPointsItems(pointsUiState)
            )
        }
        return mutableList
    }

    /**
     * Ignores its argument and returns the same empty state every time: a fixed drawable resource
     * and the translated technical-issue message, with the other fields null.
     */
    override fun mapToEmptyState(data: Any?): EmptyStateUiModel {
        return EmptyStateModel(
            null,
            2130969861,
            null,
            translate("empty_screen_tech_issue"),
            null,
        )
    }
}
