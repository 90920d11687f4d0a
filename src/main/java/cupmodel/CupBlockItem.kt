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
)
