/*
 * A header filter click, carrying its section ID and the chosen filter option.
 */
package screens

import app.headerfilter.FilterOption

internal data class HeaderFilterClick(
    val sectionId: String,
    val selectedFilter: FilterOption,
) : CupRoundPosition()
