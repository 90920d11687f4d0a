package profileitems

/** A chip of the profile list; a click reports its [payload]. */
data class ChipItem(val label: String, val payload: Any?)
