/*
 * Input for mapping a section header: its id, title, section type and a see-more flag.
 */
package app.casino.section

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.SectionType

data class SectionHeaderMapperInputModel(
    val id: String,
    val title: String,
    val hasSeeMore: Boolean,
    val type: SectionType,
)
