/*
 * Shared function objects that take the cup blocks from a round or the matches from a block,
 * chosen by the type code.
 */
package cup

import com.ixvavan.CupBlock
import com.ixvavan.CupRound

internal class CupBlockExtractor(private val type: Int) : (Any) -> Any? {

    // 0: blocks of a round, otherwise: matches of a block
    override fun invoke(value: Any): Any? = when (type) {
        // A value of the wrong type makes the cast throw ClassCastException.
        0 -> (value as CupRound).cupBlocks
        else -> (value as CupBlock).matches
    }

    companion object {
        @JvmField
        val ROUND_CUP_BLOCKS = CupBlockExtractor(0)

        @JvmField
        val BLOCK_MATCHES = CupBlockExtractor(1)
    }

}
