package wrappers

import viewmodels.H2hContent

/** A tennis head-to-head page's rows, null when the back end has nothing to show (the page's empty state). */
class HeadToHeadResult(val content: H2hContent?)
