package searchevents

/**
 * A request to expand or collapse the search results section [id]: [direction] is 1 to toggle it
 * open (show all its rows), -1 to collapse it back.
 */
data class ExpandableListToggle(val id: String, val direction: Int)
