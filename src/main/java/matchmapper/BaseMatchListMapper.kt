package matchmapper

import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import localization.LocalizationManager

/**
 * Base of the mappers of the offer's event lists (the sports tab's day list, the live lists): they
 * build the list's state from its inputs, the empty screen when there is nothing to show, and the
 * empty screen of a failure, which the list presenters show when their data stream fails.
 */
abstract class BaseMatchListMapper(
    val localizationManager: LocalizationManager,
) {

    /** The empty screen of a list that has nothing to show for [state] (the list's mapper input). */
    abstract fun mapToEmptyScreen(state: Any?): EmptyStateUiModel

    /** The empty screen shown when the list's data failed with [throwable]: the generic error. */
    open fun mapErrorToEmptyScreen(throwable: Throwable): EmptyStateUiModel =
        EmptyStateModel(
            iconAttr = ERROR_ICON_ATTR,
            message = localizationManager.getString("empty_screen_error_generic"),
        )

    private companion object {
        /** The attribute of the empty screens' icon. */
        const val ERROR_ICON_ATTR = 2130969963
    }
}
