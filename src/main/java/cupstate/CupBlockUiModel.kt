package cupstate

import cupmodel.CupBlockItem

/**
 * One row of a cup bracket's round: a block on the [left] and the block beside it on the [right]
 * (null when the round has none), whether the arrow to the next round shows, and the id of the
 * next round's block the two feed.
 */
data class CupBlockUiModel(
    val id: String,
    val left: CupBlockItem,
    val right: CupBlockItem?,
    val isNextRoundVisible: Boolean,
    val nextBlockId: Int?,
) {
    /** The upper block of the row ([left]), as the round's holder names it. */
    val upperMatchBlock: CupBlockItem
        get() = left

    /** The lower block of the row ([right]). */
    val lowerMatchBlock: CupBlockItem?
        get() = right

    /** Whether the arrow to the next round shows ([isNextRoundVisible]). */
    val canGoToNextRounds: Boolean
        get() = isNextRoundVisible
}
