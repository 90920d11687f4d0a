package app.legend

import legend.LegendItemUiState
import legend.LegendUiState

/**
 * The legend of the tennis momentum section: the section's legend ([LegendUiState]) under the id
 * [id] that keys its expanded state, its [title], whether it [isExpanded], the number of columns its
 * [items] are laid out in ([layoutType]) and the items.
 */
fun MomentumLegendState(
    id: String,
    title: CharSequence,
    isExpanded: Boolean,
    layoutType: Int,
    items: List<LegendItemUiState>,
): LegendUiState = LegendUiState(
    sectionId = id,
    title = title,
    expanded = isExpanded,
    columnCount = layoutType,
    items = items,
)
