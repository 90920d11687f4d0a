/*
 * Turns a SpecialListMapperInputModel into a SpecialListUiState of SpecialListItem entries, then
 * turns that state into adapter items, and also supplies a localized empty state. mapToViewModel
 * sorts the specials with q_2(29), keeps those whose id parses as a Long, and builds each item's
 * title and details arguments. toListItems wraps the items in top and bottom spacers and puts a
 * divider between neighbours.
 */
package app.specials.list

import adapteritems.AdapterItemFactory
import androidx.compose.ui.node.q_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.offer.feature.specials.common.adapter.SpecialListAdapter
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsArgsData
import emptystate.EmptyStateModel
import localization.LocalizationManager
import mapper.BaseMapper
import offerformat.formatSpecialName
import specialitems.SpecialListItem
import specialitems.SpecialListItemInput
import specials.list.SpecialListMapperInputModel
import specials.list.SpecialListUiState
import emptystate.EmptyStateUiModel

class SpecialsListMapper(
    localizationManager: LocalizationManager,
    val specialListItemMapper: SpecialListItemMapper
) : BaseMapper<Any, Any>(localizationManager) {

    /**
     * Does not depend on data: the icon is a fixed theme attribute, and the description is looked
     * up by its localization key.
     */
    override fun createEmptyState(data: Any): EmptyStateUiModel {
        return EmptyStateModel(
            iconAttr = 2130969963,
            description = localize("offer.specials.empty_screen.description_no_offer")
        )
    }

    override fun mapToViewModel(data: Any): Any {
        val mapperInputModel = data as SpecialListMapperInputModel
        // isFirst and isLast refer to positions in the sorted list after specials without a
        // numeric id are dropped, so lastIndex is taken from that filtered list.
        val validSpecials = mapperInputModel.specialList
            .sortedWith(q_2(29))
            .filter { it.id?.toLongOrNull() != null }
        // Example: with sorted specials A, X, B, where X has a non-numeric id, only A and B
        // remain, so A gets isFirst at index 0 and B gets isLast at index 1.
        val mappedSpecials = validSpecials
            .mapIndexedNotNull { index, special ->
                val listItemInput = SpecialListItemInput(
                    special = special,
                    isFirst = index == 0,
                    isLast = index == validSpecials.lastIndex,
                    offerFeatureConfig = mapperInputModel.offerFeatureConfig,
                    oddType = mapperInputModel.oddType
                )
                // Specials without a numeric id are left out of the list
                if (special.id?.toLongOrNull() == null) {
                    null
                } else {
                    val nameFormat = listItemInput.offerFeatureConfig.nameFormat
                    val apiSpecial = listItemInput.special
                    // Title is the formatted name, prefixed with the formatted group name and " -
                    // " when the group name is non-blank; for example, formatted group G and
                    // formatted name N give "G - N".
                    var title = formatSpecialName(nameFormat, apiSpecial.name)
                    val groupName = apiSpecial.groupName
                    if (!groupName.isNullOrBlank()) {
                        title = formatSpecialName(nameFormat, groupName) + " - " + title
                    }
                    // The details arguments carry the numeric special id and the odd type from the
                    // input model.
                    val argsData = SpecialDetailsArgsData(
                        apiSpecial.id?.toLongOrNull() ?: 0L,
                        null,
                        listItemInput.oddType,
                        true
                    )
                    SpecialListItem(title, listItemInput.isFirst, listItemInput.isLast, argsData)
                }
            }
        return SpecialListUiState(specialList = mappedSpecials)
    }

    override fun toListItems(data: Any): List<Any> {
        // Data must be a SpecialListUiState; an empty specialList returns an empty list, with no
        // spacers.
        val specialListState = data as SpecialListUiState
        val items = mutableListOf<Any>()

        if (specialListState.specialList.isNotEmpty()) {
            items += AdapterItemFactory.commonItem(
                viewType = CommonAdapterItemType.SPACE_16,
                id = "list_top"
            )

            // Ids come from the position, so the nth item is always "special_item_n", whichever
            // special it holds.
            specialListState.specialList.forEachIndexed { index, item ->
                items += AdapterItemFactory.withId(
                    content = AdapterItemFactory.viewModelItem(
                        viewType = SpecialListAdapter.ViewType.SPECIAL,
                        viewModel = item
                    ),
                    id = "special_item_$index"
                )

                // A divider follows every item except the last; for example, three specials give a
                // top spacer, item, divider, item, divider, item and bottom spacer, seven entries
                // in all.
                if (index < specialListState.specialList.lastIndex) {
                    items += AdapterItemFactory.commonItem(
                        viewType = CommonAdapterItemType.DIVIDER,
                        id = "after_special_divider_$index"
                    )
                }
            }

            items += AdapterItemFactory.commonItem(
                viewType = CommonAdapterItemType.SPACE_16,
                id = "list_bottom"
            )
        }

        return items
    }

}
