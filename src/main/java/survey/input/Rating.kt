package survey.input

/**
 * Rating state: two end labels, top value, optional preselected rating.
 */
data class Rating(
    val minLabel: CharSequence,
    val maxLabel: CharSequence,
    val maxValue: Int,
    val preselectedRating: Int?,
) : LoadingStatusBinding()
