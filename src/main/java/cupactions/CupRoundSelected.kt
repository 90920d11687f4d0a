package cupactions

/** A round was picked in the cup's round selector: show the page of [pageArgs]. */
data class CupRoundSelected(val pageArgs: Any?)
