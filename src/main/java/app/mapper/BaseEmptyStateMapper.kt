package app.mapper

import app.adapter.AdapterItem
import emptystate.EmptyStateUiModel
import localization.LocalizationManager

/**
 * A [BaseMapper] whose screen shows an empty state of its own in place of its rows when they count
 * as empty ([isEmptyState]: no rows, unless a mapper says otherwise).
 */
abstract class BaseEmptyStateMapper<ViewModel, Input>(localizationManager: LocalizationManager) :
    BaseMapper<ViewModel, Input>(localizationManager) {

    /** Whether these rows leave the screen empty. */
    open fun List<AdapterItem>.isEmptyState(): Boolean = isEmpty()

    /** What the screen shows for this input when its rows are empty; null: nothing of its own. */
    open fun Input.createEmptyState(): EmptyStateUiModel? = null

    /**
     * The rows for [input], and the empty state to show in their place when they count as empty
     * (null otherwise).
     */
    fun mapToScreen(input: Input): Pair<List<AdapterItem>, EmptyStateUiModel?> {
        val items = mapToItems(input)
        return items to (if (items.isEmptyState()) input.createEmptyState() else null)
    }
}
