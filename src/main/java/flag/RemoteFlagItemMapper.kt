/*
 * Turns section header input data into a SectionHeaderUiState for display. toUiModel copies the
 * titles, descriptions and indicator flags straight across. It also adds two optional parts: a
 * remote flag that FlagMapper builds from the country code and static image URL, and a see-more
 * state. Each optional part stays null when its source field is missing, so the header is shown
 * without it.
 */
package flag

import com.norrivia.core.flag.RemoteFlagViewModel
import extensions.runIf
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import section.ui.SeeMoreUiState

class RemoteFlagItemMapper(
    localizationManager: LocalizationManager,
    val flagMapper: FlagMapper,
) : BaseMapper(localizationManager) {

    fun toUiModel(data: SectionHeaderMapperInputData): SectionHeaderUiState {
        // The flag is only built when a country code is present.
        val image: RemoteFlagViewModel? = runIf(
            { flagMapper.map(RemoteFlagMapperInputModel(data.countryCode, data.staticImageUrl)) },
            !data.countryCode.isNullOrEmpty()
        )

        // Only seeMoreArgsData decides whether see-more exists; a seeMoreTitle with null args data
        // gives no see-more state.
        val seeMore = data.seeMoreArgsData?.let {
            SeeMoreUiState(
                title = data.seeMoreTitle,
                argsData = it
            )
        }

        return SectionHeaderUiState(
            title = data.sectionTitle,
            description = data.sectionDescription,
            descriptionHorizontal = data.sectionDescriptionHorizontal,
            flagUiState = image,
            showTitleArrow = data.showTitleArrow,
            showSmallLiveIndicator = data.showSmallLiveIndicator,
            showBigLiveIndicator = data.showBigLiveIndicator,
            seeMoreUiState = seeMore
        )
    }
}
