package app.sectionheader

import flag.RemoteFlagItemMapper
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState

/**
 * The header of a soccer head-to-head section (its title, flag, live badge and the screen that it
 * opens), built by the stats sections' [RemoteFlagItemMapper].
 */
class SectionHeaderMapper(private val remoteFlagItemMapper: RemoteFlagItemMapper) {

    fun toUiModel(input: SectionHeaderMapperInputData): SectionHeaderUiState = remoteFlagItemMapper.toUiModel(input)
}
