package sectionheader

/**
 * A section header that leads to the popular analyses.
 */
data object PopularTarget
