package mapper

import localization.LocalizationManager

/**
 * [BaseMapper] for the mappers that name their UI state first and their input second
 * (`StateFirstMapper<State, Input>`): [map] turns the input into the state, [mapToItems] the state
 * into its rows.
 */
abstract class StateFirstMapper<State, Input>(localizationManager: LocalizationManager) :
    BaseMapper<Input, State>(localizationManager) {

    /** The label of [key] in the user's language, as plain text. */
    protected fun localizedText(key: String): String = getString(key)
}
