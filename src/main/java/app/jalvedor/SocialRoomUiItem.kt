package app.jalvedor

/**
 * A betting room as the social hub hands it to the offer screens: its id and type, its title, the
 * ticket filter it opens with, and its icon (already resolved against the social image host).
 */
data class SocialRoomUiItem(
    val roomId: String,
    val type: String,
    val title: String,
    val filter: String,
    val iconUrl: String,
)
