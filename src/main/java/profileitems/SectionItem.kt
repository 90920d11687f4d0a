package profileitems

/** A section row of the profile list; a click opens the section [id]. */
data class SectionItem(val id: String, val title: String)
