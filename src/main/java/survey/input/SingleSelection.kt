package survey.input

/**
 * Single-selection state; at most one preselected id, which may be null.
 */
data class SingleSelection(
    val items: List<*>,
    val preselectedItemId: String?,
) : LoadingStatusBinding()
