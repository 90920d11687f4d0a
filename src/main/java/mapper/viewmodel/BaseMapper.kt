package mapper.viewmodel

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the mappers that build a view model from their input ([buildViewModel]) and the
 * adapter's items from that view model ([buildItemsList]).
 */
abstract class BaseMapper<Input, ViewModel>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The view model for [input]. */
    abstract fun buildViewModel(input: Input): ViewModel

    /** The adapter items that show [viewModelWrapper]. */
    abstract fun buildItemsList(viewModelWrapper: ViewModel): List<Any>

    /** Both steps in a row: the adapter items for [input]. */
    fun mapToItems(input: Input): List<Any> = buildItemsList(buildViewModel(input))
}
