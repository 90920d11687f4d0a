package tabs

import app.match.pages.MatchDetailsPage

/** The match details tabs in order ([tabs]) and the position of the tab that opens first. */
data class TabsResult(
    val defaultTabPosition: Int,
    val tabs: List<MatchDetailsPage>,
)
