package sectionheader

import localization.LocalizationManager
import mapper.BaseMapper3
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState

/**
 * Builds a section's header row from its [SectionHeaderMapperInputData] (the basketball lineups'
 * team headers): its title, horizontal description and title arrow; no flag.
 */
class SectionHeaderMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun toUiModel(input: SectionHeaderMapperInputData): SectionHeaderUiState =
        SectionHeaderUiState(
            title = input.sectionTitle,
            description = input.sectionDescription,
            descriptionHorizontal = input.sectionDescriptionHorizontal,
            flagUiState = null,
            showTitleArrow = input.showTitleArrow,
            showSmallLiveIndicator = input.showSmallLiveIndicator,
            showBigLiveIndicator = input.showBigLiveIndicator,
            seeMoreUiState = null,
        )
}
