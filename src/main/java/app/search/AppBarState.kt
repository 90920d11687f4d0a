package app.search

import core.text.HintText

/** The search screen's app bar as its presenter builds it: the hint of the search input. */
data class AppBarState(
    val searchBarHint: HintText,
)
