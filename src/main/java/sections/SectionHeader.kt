package sections

/** The header above a section of a list, with its localized title. */
data class SectionHeader(val title: String)
