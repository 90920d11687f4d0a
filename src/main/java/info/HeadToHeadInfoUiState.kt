package info

import table.HeadToHeadValueUiState

/**
 * The header row of a head-to-head standings table: the table's id, its title ([mainLabel]) and
 * [subtitle], the column headers ([tableInfoItems]), whether its columns sort, the widths its
 * columns may take, and whether it is drawn in its compact form.
 */
data class HeadToHeadInfoUiState(
    val tableId: String? = null,
    val subtitle: CharSequence? = null,
    val mainLabel: CharSequence? = null,
    val tableInfoItems: List<HeadToHeadValueUiState> = emptyList(),
    val isSortable: Boolean = false,
    val minWidth: Int? = null,
    val maxWidth: Int? = null,
    val isCompact: Boolean = false,
)
