package app.mapper

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the mappers that build one part of a screen's UI model: [transform] turns the [Input]
 * into the [UiModel]; the localized labels come from [BaseMapper3].
 */
abstract class BaseUiMapper<UiModel, Input>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The UI model for [input]. */
    abstract fun transform(input: Input): UiModel
}
