package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to a highlighted match, opened on [targetTab]. */
@Parcelize
data class EventHighlightDeepLinkData(
    val eventId: String?,
    val targetTab: TargetTab? = null,
) : DeepLinkData() {

    enum class TargetTab {
        ODDS,
        STATS,
        H2H,
        LINEUPS,
    }
}
