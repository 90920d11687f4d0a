package selection

import odds.state.BaseSelectionUiState

/**
 * A pick of an event list item: its odd's id, its name and odd as shown, and whether the event is
 * live and the pick is on the betslip.
 */
data class EventSelectionUiState(
    override val id: Long?,
    override val name: CharSequence?,
    override val oddName: CharSequence?,
    override val formattedOddValue: CharSequence?,
    override val isSelected: Boolean = false,
    override val isLive: Boolean = false,
) : BaseSelectionUiState(oddName, formattedOddValue)
