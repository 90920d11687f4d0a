package flag

import com.norrivia.core.flag.RemoteFlagViewModel
import extensions.runIf
import flagmapping.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import section.ui.SeeMoreUiState

class RemoteFlagItemMapper(
    localizationManager: LocalizationManager,
    private val flagMapper: FlagMapper,
) : BaseMapper(localizationManager) {

    /**
     * The flag is left null when the country code is null or empty. See-more is left null when no
     * see-more args are given, even if a see-more title is present.
     */
    fun toUiModel(data: SectionHeaderMapperInputData): SectionHeaderUiState {
        // The flag is only built when a country code is present.
        val image: RemoteFlagViewModel? = runIf(
            { flagMapper.map(data.countryCode.orEmpty()) },
            !data.countryCode.isNullOrEmpty()
        )

        val seeMore = data.seeMoreArgsData?.let {
            SeeMoreUiState(
                title = data.seeMoreTitle,
                args = it
            )
        }

        return SectionHeaderUiState(
            title = data.sectionTitle,
            description = data.sectionDescription,
            descriptionHorizontal = data.sectionDescriptionHorizontal,
            flagInfo = image,
            showTitleArrow = data.showTitleArrow,
            showSmallLiveIndicator = data.showSmallLiveIndicator,
            showBigLiveIndicator = data.showBigLiveIndicator,
            seeMore = seeMore
        )
    }
}
