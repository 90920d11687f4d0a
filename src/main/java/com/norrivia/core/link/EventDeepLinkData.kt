package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/**
 * A link to a match: its odds, stats, head-to-head or lineups page ([path]), and optionally an
 * [action] to run there (play the stream or the big visualisation).
 */
@Parcelize
data class EventDeepLinkData(
    val eventId: String?,
    val path: Path? = null,
    val action: Action? = null,
) : DeepLinkData() {

    enum class Path {
        ODDS,
        STATS,
        H2H,
        LINEUPS,
    }

    enum class Action {
        PLAY_STREAM,
        PLAY_BIG_VISUALIZATION,
    }
}
