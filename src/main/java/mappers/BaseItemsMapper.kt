package mappers

import localization.LocalizationManager
import mapper.BaseMapper

/**
 * Base of the mappers that turn their [Input] into a UI state ([toUiState]) and that state into the
 * list's rows ([toItems], of the type [Items]); the other step names of [BaseMapper] reach these
 * two (buildUiState, buildItems...).
 */
abstract class BaseItemsMapper<Input, State, Items : List<*>>(localizationManager: LocalizationManager) :
    BaseMapper<Input, State>(localizationManager) {

    abstract override fun toUiState(input: Input): State

    abstract override fun toItems(state: State): Items

    /** The rows that show [state] (as [toItems]). */
    override fun buildItems(state: State): Items = toItems(state)
}
