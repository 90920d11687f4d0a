package ticket.details.viewmodel

/**
 * The state of copying a ticket's picks to the jalvedor (≈betslip): whether the copy mode is on
 * and the ids of the picks chosen to copy.
 */
data class CopySelectionData(
    val isCopyModeEnabled: Boolean,
    val selectedIds: Set<String>,
)
