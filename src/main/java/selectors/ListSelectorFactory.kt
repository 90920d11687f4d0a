package selectors

import cupinput.CupInput
import cupselector.CupTabItem
import cupselector.RoundSelector

/**
 * A selector over a list, built when asked ([invoke]). [kind] 28: a cup's round selector over its
 * rounds ([items], [CupTabItem]s), with the selected round and its position.
 */
class ListSelectorFactory(
    private val items: List<Any>,
    private val kind: Int,
    private val input: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> {
            input as CupInput
            @Suppress("UNCHECKED_CAST")
            val rounds = items as List<CupTabItem>
            val index = rounds.indexOfFirst { it.isSelected }.takeIf { it >= 0 }
            RoundSelector(index?.let { rounds[it] }, index, rounds)
        }
        else -> throw IllegalArgumentException("ListSelectorFactory kind $kind has no selector")
    }
}
