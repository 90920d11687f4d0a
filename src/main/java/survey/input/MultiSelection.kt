package survey.input

/**
 * Multi-selection state; the preselected id list itself may be null.
 */
data class MultiSelection(
    val items: List<*>,
    val preselectedItemIds: List<*>?,
) : LoadingStatusBinding()
