package section

import app.stats.headtohead.SectionHeaderInput
import localization.LocalizationManager
import mapper.BaseMapper3
import section.ui.SectionHeaderUiState

/** Builds a head-to-head section's header row from its [SectionHeaderInput]: the title, no flag. */
class SectionHeaderMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    /** The header titled with [input]'s name. */
    fun mapFlag(input: SectionHeaderInput): SectionHeaderUiState = SectionHeaderUiState(title = input.name)
}
