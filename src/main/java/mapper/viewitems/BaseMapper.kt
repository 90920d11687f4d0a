package mapper.viewitems

import android.text.SpannableStringBuilder
import emptystate.EmptyStateUiModel
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the mappers that take [Params] to a UI state ([buildUiState]) and that state to the
 * view items ([stateToViewItemsMapper]) of type [Items]. A screen with an empty state of its own
 * overrides [emptyViewState].
 */
abstract class BaseMapper<Params, UiState, Items>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The UI state for [params]. */
    abstract fun buildUiState(params: Params): UiState

    /** The view items that show [uiState]. */
    abstract fun stateToViewItemsMapper(uiState: UiState): Items

    /** What the screen shows for [params] when it has nothing to show; null when it shows nothing. */
    open fun emptyViewState(params: Params): EmptyStateUiModel? = null

    /** Both steps in a row: the view items for [params]. */
    fun mapToViewItems(params: Params): Items = stateToViewItemsMapper(buildUiState(params))

    /** The label for [key] with [args] filled in, with its markup as spans. */
    fun localizeSpannable(key: String, vararg args: Any?): SpannableStringBuilder = localize(key, *args)
}
