package specialdetails.model

/**
 * The special-details header: the special's title and its start date as displayed ("Today - Mon
 * 06 May"), null when the special has no start date.
 */
data class SpecialDetailsHeaderModel(
    val title: CharSequence,
    val date: String?,
)
