/*
 * Input for mapping a section title. The title may be null.
 */
package section.ui

import com.peldeto.proto.common.GenericText

data class SectionTitleMapperInputData(
    val title: GenericText?,
)
