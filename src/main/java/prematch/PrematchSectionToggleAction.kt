package prematch

/** Expands or collapses the prematch stats section with this id. */
data class PrematchSectionToggleAction(val sectionId: String)
