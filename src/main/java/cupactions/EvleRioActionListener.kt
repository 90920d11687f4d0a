package cupactions

import cupmodel.CupBlockItem
import cupround.EvleRioRoundUiState
import tordanor.TordaNorState

/**
 * The clicks of a cup bracket's round (the evlerio holders): a leg of an expanded block, a block's
 * card, a block's "previous round" button, a row's "next round" button and "show full round".
 */
interface EvleRioActionListener {

    /** A leg (one match) of an expanded block. */
    fun onEventClicked(event: TordaNorState)

    /** The card of [block] (its two teams and result). */
    fun onEventClicked(event: TordaNorState, block: CupBlockItem)

    /** The previous-round button of [block]: the blocks that fed it. */
    fun onRoundReloadButtonClicked(block: CupBlockItem)

    /** The next-round button of a row of blocks: the block that they feed. */
    fun onNextRoundsButtonClicked(round: EvleRioRoundUiState)

    /** "Show full round": the whole round again. */
    fun onShowFullRoundClicked()
}
