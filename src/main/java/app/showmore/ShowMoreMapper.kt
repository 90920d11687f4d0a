package app.showmore

/** The show-more button of a stats section, as the soccer head-to-head's standings name it. */
typealias ShowMoreMapper = showmore.ShowMoreMapper
