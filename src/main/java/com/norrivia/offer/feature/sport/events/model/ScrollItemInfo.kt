package com.norrivia.offer.feature.sport.events.model

/**
 * An item of the popular super bets row to bring into view: its adapter [position] and, when its
 * view was laid out, its [bounds] in the row (null: only the position is known).
 */
data class ScrollItemInfo(
    val position: Int,
    val bounds: Bounds? = null,
) {

    /** The horizontal extent of the item's view in the row, in pixels. */
    data class Bounds(
        val left: Float,
        val width: Float,
    )
}
