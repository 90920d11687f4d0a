package Xt

import app.special.JalveDorAddListener
import com.norrivia.sport.jalvedor.models.JalveDorItem

/**
 * The add-to-betslip listener that the offer screens pass with a pick. [onAdded] runs when the
 * pick was added. When it was not added (deselected, rejected by validation), [variant] 0 runs
 * [onNotAdded] and any other variant runs [notAddedCallback], a no-argument function.
 */
class JalveDorItemListener(
    val variant: Int,
    private val onAdded: ((JalveDorItem) -> Unit)?,
    val onNotAdded: (() -> Unit)?,
    val notAddedCallback: Function0<*>?,
) : JalveDorAddListener {

    /** Variant 0: [onAdded] when added, [onNotAdded] when not. */
    constructor(onAdded: ((JalveDorItem) -> Unit)?, onNotAdded: (() -> Unit)?) :
        this(0, onAdded, onNotAdded, null)

    override fun onItemAdded(item: JalveDorItem) {
        onAdded?.invoke(item)
    }
}
