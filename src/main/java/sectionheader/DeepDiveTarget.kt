package sectionheader

/**
 * A section header that leads to the deep dive of the section with this id.
 */
data class DeepDiveTarget(val id: String)
