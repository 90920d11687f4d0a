package app.homepager.model

/** The user opened the page at [index] of the home pager. */
data class PageSelectedAction(val index: Int) : HomePagerAction
