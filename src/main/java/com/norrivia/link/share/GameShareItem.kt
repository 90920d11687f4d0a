package com.norrivia.link.share

/** A casino game to share from [screenId]: its name, image and page address (each null when the game is unknown). */
data class GameShareItem(
    val screenId: String,
    val name: String?,
    val imageUrl: String?,
    val url: String?,
)
