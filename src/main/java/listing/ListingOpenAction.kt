package listing

/** The user opened the listed thing [id]. */
data class ListingOpenAction(val id: String)
