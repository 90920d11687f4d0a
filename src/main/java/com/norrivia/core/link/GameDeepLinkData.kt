package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/**
 * A link into the games: a category list ([Path.LIST], with its [category]) or all games, with an
 * optional game to open.
 */
@Parcelize
data class GameDeepLinkData(
    val path: Path,
    val category: String? = null,
    val gameId: String? = null,
) : DeepLinkData() {

    /** The category that the link opens, lower case, or null for all games. */
    fun getCategoryName(): String? = category?.lowercase()

    enum class Path {
        LIST,
        ALL,
    }
}
