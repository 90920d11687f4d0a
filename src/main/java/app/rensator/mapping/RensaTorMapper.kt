/*
 * Builds the RensaTor list state from a market. It keeps the visible odds, sorts them and limits
 * them to a price window chosen from the configured steps. Each remaining odd is mapped to a
 * content state and a footer state through EventSelectionMapper and SelectionButtonMapper. The
 * result also holds an optional range filter, a count label and an optional banner. buildItemsList
 * lays these out as the filter, the info row, item triples and the banner in one flat adapter
 * list. A market with no visible odds yields a null view model, and that gives an empty list.
 */
package app.rensator.mapping

import adapter.AdapterItemFactory
import app.async.CommonUtils
import app.offer.odds.Odd
import banner.RensaTorToPellaDexBannerMapper
import jalvedor.ui.EventSelectionMapper
import jalvedor.ui.SelectionButtonMapper
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.offer.feature.match.odds.adapter.OddsAdapter.ViewType
import localization.LocalizationManager
import mapper.viewmodel.BaseMapper
import model.RensaTorInput
import model.RensaTorViewModel
import rensator.OddsRangeFilterUiState
import rensator.NorriViaContentInput
import rensator.NorriViaFooterInput
import rensator.NorriViaItemUiState
import rensator.RensaTorInfoUiState

internal class RensaTorMapper(
    localizationManager: LocalizationManager,
    private val itemContentMapper: EventSelectionMapper,
    private val itemFooterMapper: SelectionButtonMapper,
    private val rensaTorToPellaDexBannerMapper: RensaTorToPellaDexBannerMapper,
) : BaseMapper<RensaTorInput, RensaTorViewModel?>(localizationManager) {

    override fun buildViewModel(input: RensaTorInput): RensaTorViewModel? {
        // Only odds with meta.isVisible set take part. Hidden odds count neither toward the filter
        // threshold nor toward the label.
        val visibleOdds = input.market.odds.filterTo(ArrayList()) { it.meta.isVisible }

        // sortMode 0 sorts by value ascending, and any other sortMode sorts descending.
        val oddOrder = if (input.config.oddsRange.sortMode == 0) {
            visibleOdds.sortedBy { it.value }
        } else {
            visibleOdds.sortedByDescending { it.value }
        }

        // Returning here comes before any step lookup, so a market with no visible odds never
        // reaches the steps indexing below.
        if (oddOrder.isEmpty()) { return null }

        // The range filter is offered only for four or more visible odds. With three or fewer it
        // stays null, and buildItemsList skips both its spacing and its row.
        val isFilterVisible = oddOrder.size > 3

        val oddsRangeItemFilter = CommonUtils.invokeIf(isFilterVisible) {
            OddsRangeFilterUiState(
                steps = input.config.oddsRange.steps,
                minIndex = input.minIndex,
                maxIndex = input.maxIndex,
                odds = oddOrder,
            )
        }

        // Bounds come from the config steps. A null minIndex means the first step and a null
        // maxIndex means the last, so with no selection the whole step span applies. An index
        // outside the steps list throws, and so does an empty steps list.
        val configOddsRange = input.config.oddsRange.steps
        val minIndex = configOddsRange[input.minIndex ?: 0].toFloat()
        val maxIndex = configOddsRange[input.maxIndex ?: configOddsRange.lastIndex].toFloat()
        val oddsVisibility = ArrayList<Odd>()
        // The upper bound is inclusive only when it equals the value of the last step; see
        // isInOddsRange.
        val isLastOddsRangeMax = maxIndex == configOddsRange.last().toFloat()

        // The loop keeps the order of oddOrder. The result can be empty even when oddOrder is not,
        // and that case leads to the banner-only layout in buildItemsList.
        oddOrder.forEach { odd ->
            if (!odd.isInOddsRange(minIndex, maxIndex, isLastOddsRangeMax)) return@forEach
            oddsVisibility.add(odd)
        }

        // Each kept odd becomes one NorriViaItemUiState pairing a content state with a footer
        // state. The footer input also carries the live flag, number format, filters, analytics
        // model and screen source.
        val itemContent = oddsVisibility.map { odd ->
            val content = itemContentMapper.mapSelection(NorriViaContentInput(odd))
            val footer = itemFooterMapper.mapButton(
                NorriViaFooterInput(
                    odd = odd,
                    isLive = input.isLive,
                    numberFormat = input.config.numberFormat,
                    filters = input.filters,
                    analyticsModel = input.analyticsModel,
                    jalvedorSource = input.screenSource,
                )
            )
            NorriViaItemUiState(
                content = content,
                footer = footer,
            )
        }

        // The banner stays null unless input.showBanner is set.
        val bannerViewModel = CommonUtils.invokeIf(input.showBanner) {
            rensaTorToPellaDexBannerMapper.map(this)
        }

        // The count label receives the number of odds left after range filtering, not the number
        // of visible odds.
        return RensaTorViewModel(
            oddsRangeFilter = oddsRangeItemFilter,
            info = RensaTorInfoUiState(
                countText = formatLabel(
                    labelTag = "offer.rensator.label_filtered_offers_number",
                    number = itemContent.size,
                ),
            ),
            items = itemContent,
            banner = bannerViewModel,
        )
    }

    /**
     * A null view model gives an empty list. Otherwise the order is: top spacing and range filter
     * when a filter exists, the info row, then either the banner alone or each item as content,
     * footer and spacing, with the banner placed after one item.
     */
    override fun buildItemsList(viewModelWrapper: RensaTorViewModel?): List<Any> {
        val itemList = ArrayList<Any>()

        viewModelWrapper?.let { input ->
            input.oddsRangeFilter?.let { filter ->
                itemList.add(
                    AdapterItemFactory.createSpacing(
                        itemType = CommonAdapterItemType.SPACE_12,
                        data = null,
                        tag = "rensator_odds_range_filter_top_margin",
                    )
                )

                itemList.add(
                    AdapterItemFactory.createItem(
                        itemType = ViewType.SUPER_BETS_ODDS_RANGE_FILTER,
                        data = filter,
                        tag = "rensator_odds_range_filter",
                    )
                )
            }

            input.info?.let {
                itemList.add(
                    AdapterItemFactory.createItem(
                        itemType = ViewType.SUPER_BETS_INFO,
                        data = it,
                        tag = "rensator_info",
                    )
                )
            }

            // With no items, the banner, if any, follows the info row directly, together with its
            // own bottom spacing.
            if (input.items.isEmpty()) {
                input.banner?.let {
                    itemList.add(
                        AdapterItemFactory.createItem(
                            itemType = ViewType.SUPER_BETS_TO_BET_BUILDER_BANNER,
                            data = it,
                            tag = "bet_builder_banner",
                        )
                    )

                    itemList.add(
                        AdapterItemFactory.createSpacing(
                            itemType = CommonAdapterItemType.SPACE_12,
                            data = null,
                            tag = "bet_builder_banner_bottom_margin",
                        )
                    )
                }
            } else {
                for ((index, norriVia) in input.items.withIndex()) {
                    itemList.add(
                        AdapterItemFactory.createItem(
                            itemType = ViewType.SUPER_BET_ITEM,
                            data = norriVia.content,
                            tag = "norrivia_item_${norriVia.content.id}",
                        )
                    )

                    itemList.add(
                        AdapterItemFactory.createItem(
                            itemType = ViewType.SUPER_BET_FOOTER,
                            data = norriVia.footer,
                            tag = "norrivia_item_footer${norriVia.footer.id}",
                        )
                    )

                    itemList.add(
                        AdapterItemFactory.createSpacing(
                            itemType = CommonAdapterItemType.SPACE_12,
                            data = null,
                            tag = "norrivia_item_bottom_margin${norriVia.content.id}",
                        )
                    )

                    // The banner follows the tenth item, or the last one in shorter lists
                    val sizeLimit = if (input.items.size > 9) 9 else input.items.size - 1
                    // With 4 items sizeLimit is 3, so the banner follows the last item. With 15
                    // items it is 9, so the banner follows the tenth and items 11 to 15 come after
                    // it. Only one index matches, so the banner appears at most once.
                    if (sizeLimit == index) {
                        input.banner?.let {
                            itemList.add(
                                AdapterItemFactory.createItem(
                                    itemType = ViewType.SUPER_BETS_TO_BET_BUILDER_BANNER,
                                    data = it,
                                    tag = "bet_builder_banner",
                                )
                            )
                            itemList.add(
                                AdapterItemFactory.createSpacing(
                                    itemType = CommonAdapterItemType.SPACE_12,
                                    data = null,
                                    tag = "bet_builder_banner_bottom_margin",
                                )
                            )
                        }
                    }
                }
            }
        }

        return itemList
    }

    /**
     * The comparison uses integers scaled by 10,000 and truncated, so values that differ only
     * beyond the fourth decimal compare equal. With steps 1, 2 and 5 and bounds 1 and 2, an odd of
     * 1.5 is kept and 2.0 is dropped. With bounds 1 and 5, where 5 is the last step, 5.0 is kept.
     */
    private fun Odd.isInOddsRange(minRange: Float, maxRange: Float, isLastOddsRangeMax: Boolean): Boolean {
        val oddValue = (value * 10_000).toInt()
        val minRangeValue = (minRange * 10_000).toInt()
        val maxRangeValue = (maxRange * 10_000).toInt()
        return if (isLastOddsRangeMax) {
            oddValue in minRangeValue..maxRangeValue
        } else {
            oddValue in minRangeValue until maxRangeValue
        }
    }
}
