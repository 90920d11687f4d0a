package cupmodel

import tordanor.TordaNorState

/**
 * One block of a cup bracket: its card ([blockEvent], the two teams and the block's result), the
 * rows of its legs ([matchEvents], shown while expanded), whether the arrow back to the previous
 * round shows, the ids of the blocks that feed it, and whether it is expanded and can be.
 */
data class CupBlockItem(
    val blockEvent: TordaNorState,
    val matchEvents: List<Any>,
    val isLastRoundVisible: Boolean,
    val sourceBlock1Id: Int?,
    val sourceBlock2Id: Int?,
    val isExpanded: Boolean,
    val isExpandable: Boolean,
) {
    /** The block's card ([blockEvent]), as the round's holder names it. */
    val event: TordaNorState?
        get() = blockEvent

    /** The rows of the block's legs ([matchEvents]). */
    val items: List<Any>?
        get() = matchEvents

    /** Whether the legs show ([isExpanded]). */
    val isOpen: Boolean
        get() = isExpanded

    /** Whether the button back to the previous round shows ([isLastRoundVisible]). */
    val isReloadButtonShown: Boolean
        get() = isLastRoundVisible
}
