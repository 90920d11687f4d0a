package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to one of the main screen's tabs. */
@Parcelize
data class AppTabDeepLinkData(
    val path: Path,
) : DeepLinkData() {

    enum class Path {
        HOME,
        LIVE,
        SPORTS,
        TICKETS,
        GAMES,
        FRIENDS,
    }
}
