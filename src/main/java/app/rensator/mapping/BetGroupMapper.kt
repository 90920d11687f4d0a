/*
 * Turns one BetGroupInput into a BetGroupViewModel with header, content and footer states, then
 * flattens that view model into an ordered list of adapter items. buildViewModel derives a
 * collapse threshold from input.visibleCount. It passes that threshold, together with the footer
 * it has already built, to MarketMapper to produce the content rows. When the input is collapsed,
 * content and footer stay null, so buildItemsList emits fewer items. Every tag carries the market
 * uniqueId, so items from different groups get distinct tags.
 */
package app.rensator.mapping

import adapter.AdapterItemFactory
import app.async.CommonUtils
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import localization.LocalizationManager
import mapper.viewmodel.BaseMapper
import market.MarketMapper
import model.BetGroupContentUiState
import model.BetGroupFooterUiState
import model.BetGroupHeaderUiState
import model.BetGroupInput
import model.BetGroupViewModel

internal class BetGroupMapper(
    localizationManager: LocalizationManager,
    private val marketMapper: MarketMapper
) : BaseMapper<BetGroupInput, BetGroupViewModel>(localizationManager) {

    override fun buildViewModel(input: BetGroupInput): BetGroupViewModel {
        // Number of odds shown before the group collapses, growing by 15 per visible step
        val oddsBeforeCollapse = input.visibleCount * 15 + 5

        val isCollapsed = input.isCollapsed
        // With visibleCount 1 the threshold is 20, so a market of 25 odds shows the collapse
        // button in the footer and a market of exactly 20 does not.
        val showCollapse = input.market.odds.size > oddsBeforeCollapse

        // valueText takes the handicap names of the odds, drops nulls and repeats while keeping
        // first-seen order, and joins them with del. Handicaps 1.5, 1.5 and 2.5 give "1.5,2.5",
        // and no handicaps give an empty text. The header shadow follows input.showHeader.
        val headerUiState = BetGroupHeaderUiState(
            id = input.market.uniqueId,
            valueText = input.market.odds.mapNotNull { it.specialOddHandicap?.name }.distinct().joinToString(del),
            nameText = input.market.betOfferName,
            isCollapsed = isCollapsed,
            showCollapseIcon = true,
            isClickable = true,
            showShadow = input.showHeader,
            onClick = null,
            positionInRound = emptyList(),
            onPositionInfoClick = null,
        )

        // Footer and content are both null when isCollapsed is set. In that case buildItemsList
        // emits only the header and the bottom spacing.
        val footer = CommonUtils.invokeIf(!isCollapsed) {
            BetGroupFooterUiState(
                onFooterClick = null,
                showCollapsedButton = showCollapse,
            )
        }

        // The footer must already exist at this point, because mapMarketItems receives it along
        // with the threshold and input.visibleCount.
        val content = CommonUtils.invokeIf(!isCollapsed) {
            BetGroupContentUiState(
                items = marketMapper.mapMarketItems(
                    market = input.market,
                    oddsBeforeCollapse = oddsBeforeCollapse,
                    visibleRows = input.visibleCount,
                    footer = footer,
                ),
            )
        }

        // The view model and the header both take market.uniqueId as id, and buildItemsList builds
        // its tags from this id.
        return BetGroupViewModel(
            id = input.market.uniqueId,
            header = headerUiState,
            content = content,
            footer = footer,
        )
    }

    /**
     * Consumes a BetGroupViewModel such as the one buildViewModel returns. The order is fixed:
     * header, then content and footer when present, then a closing spacing. A null part is skipped
     * and the others keep their order.
     */
    override fun buildItemsList(viewModelWrapper: BetGroupViewModel): List<Any> {
        val items = ArrayList<Any>()

        items.add(
            AdapterItemFactory.createItem(
                itemType = ViewType.BET_GROUP_HEADER,
                data = viewModelWrapper.header,
                tag = "bet_group_header_${viewModelWrapper.id}",
            )
        )

        viewModelWrapper.id.let { id ->
            viewModelWrapper.content?.let {
                items.add(
                    AdapterItemFactory.createItem(
                        itemType = ViewType.BET_GROUP_CONTENT,
                        data = it,
                        tag = "bet_group_content_$id",
                    )
                )
            }
            viewModelWrapper.footer?.let {
                items.add(
                    AdapterItemFactory.createItem(
                        itemType = ViewType.SUPER_BET_GROUP_FOOTER,
                        data = it,
                        tag = "bet_group_footer_$id",
                    )
                )
            }

            // The spacing is added for every group, collapsed or not, so the item after this group
            // always follows a SPACE_12 gap.
            items.add(
                AdapterItemFactory.createSpacing(
                    itemType = CommonAdapterItemType.SPACE_12,
                    data = null,
                    tag = "bet_group_bottom_margin_$id",
                )
            )
        }

        return items
    }

    companion object {

        /**
         * Separator used when joining handicap names into the header valueText.
         */
        private const val del: String = ","
    }
}
