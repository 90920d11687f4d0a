package survey.input

/**
 * Mood state with untyped items; the preselected id may be null.
 */
data class Mood(
    val items: List<*>,
    val preselectedItemId: String?,
) : LoadingStatusBinding()
