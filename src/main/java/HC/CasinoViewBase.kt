package HC

import com.norrivia.stats.feature.playerdetails.general.match.model.PlayerCourtItemType

/**
 * What a player's court (com.norrivia.stats.feature.common.view.PlayerCourtView) shows: the
 * player's marks on the pitch, in the order they are drawn.
 */
data class CasinoViewBase(
    val items: List<Item>,
) {
    /**
     * One mark: its kind (a goal or a miss; null draws nothing) and its place as fractions of the
     * pitch, [x] from the left edge and [y] from the top, each from 0 to 1.
     */
    data class Item(
        val type: PlayerCourtItemType?,
        val x: Float,
        val y: Float,
    )
}
