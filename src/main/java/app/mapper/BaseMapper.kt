package app.mapper

import app.adapter.AdapterItem
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the app.* screen mappers that take their [Input] to a view model ([transform]) and that
 * view model to the list's rows ([buildItems]); the localized labels come from [BaseMapper3].
 */
abstract class BaseMapper<ViewModel, Input>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The view model for [input]. */
    abstract fun transform(input: Input): ViewModel

    /** The rows that show [viewModel]. */
    abstract fun buildItems(viewModel: ViewModel): List<AdapterItem>

    /** Both steps in a row: the rows for [input]. */
    fun mapToItems(input: Input): List<AdapterItem> = buildItems(transform(input))
}
