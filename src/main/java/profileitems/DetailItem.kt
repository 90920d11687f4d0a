package profileitems

/** A detail row of the profile list; a click reports its [payload]. */
data class DetailItem(val label: String, val payload: Any?)
