package statsmapper

import localization.LocalizationManager
import mapper.BaseMapper3
import section.ui.EventFlagMapperInput
import section.ui.SectionUiModel

class EventFlagMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    /**
     * Ids in this list give false. Every other id, unknown ones included, gives true.
     */
    /** The same as [invoke], by the name the head-to-head sections call. */
    fun mapFlag(input: EventFlagMapperInput): SectionUiModel = invoke(input)

    operator fun invoke(input: EventFlagMapperInput): SectionUiModel {
        return SectionUiModel(input.sportId !in listOf(5, 9, 19, 22, 28, 31, 34, 37, 116))
    }
}
