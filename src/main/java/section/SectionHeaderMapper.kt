package section

import app.stats.headtohead.SectionHeaderInput
import localization.LocalizationManager
import mapper.BaseMapper3
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import section.ui.SeeMoreUiState

/** Builds a head-to-head section's header row from its [SectionHeaderInput]: the title, no flag. */
class SectionHeaderMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    /** The header titled with [input]'s name. */
    fun mapFlag(input: SectionHeaderInput): SectionHeaderUiState = SectionHeaderUiState(title = input.name)

    /**
     * The header of [input] without a flag: its title, its description and the button that opens
     * its screen (none without one).
     */
    fun map(input: SectionHeaderMapperInputData): SectionHeaderUiState = SectionHeaderUiState(
        title = input.sectionTitle,
        description = input.sectionDescription,
        descriptionHorizontal = input.sectionDescriptionHorizontal,
        flagUiState = null,
        showTitleArrow = input.showTitleArrow,
        showSmallLiveIndicator = input.showSmallLiveIndicator,
        showBigLiveIndicator = input.showBigLiveIndicator,
        seeMoreUiState = input.seeMoreArgsData?.let { SeeMoreUiState(title = input.seeMoreTitle, argsData = it) },
    )
}
