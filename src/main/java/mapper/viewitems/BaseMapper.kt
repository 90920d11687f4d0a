package mapper.viewitems

import android.text.SpannableStringBuilder
import emptystate.EmptyStateModel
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

    /** The view items for [params], as the screens' state mappers ask for them. */
    fun toState(params: Params): Items = mapToViewItems(params)

    /** What the screen shows when its data failed to load ([throwable]): the generic error. */
    open fun error(throwable: Throwable): EmptyStateModel =
        EmptyStateModel(iconAttr = ERROR_ICON_ATTR, message = localize("empty_screen_error_generic"))

    /** The label for [key] with [args] filled in, with its markup as spans. */
    fun localizeSpannable(key: String, vararg args: Any?): SpannableStringBuilder = localize(key, *args)

    private companion object {
        /** The error icon of the empty screens. */
        const val ERROR_ICON_ATTR = 2130969963
    }
}
