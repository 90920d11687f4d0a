package searchviewmodel

/** The header row of a search results section: the sport's name. */
data class SectionTitle(val title: String)
