/*
 * Holds a section id, its filters and the selected filter type as one mapper input.
 */
package zalsazo

import com.norrivia.offer.feature.zalsazo.ZalsaZoFilter

data class ZalsaZoFilterMapperInputModel(
    val sectionId: String,
    val filters: List<ZalsaZoFilter>,
    val selectedFilter: ZalsaZoFilter.Type
)
