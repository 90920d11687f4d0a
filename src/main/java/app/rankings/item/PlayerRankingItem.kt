package app.rankings.item

/** One row of the player rankings: the player's rank, name, team and value of the ranked stat. */
data class PlayerRankingItem(
    val playerId: String,
    val rank: Int,
    val name: String,
    val teamName: String?,
    val value: String,
)
