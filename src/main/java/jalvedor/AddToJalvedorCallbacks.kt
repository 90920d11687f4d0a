package jalvedor

import app.special.JalveDorAddListener
import com.norrivia.sport.jalvedor.models.JalveDorItem

/**
 * What a screen is told when a pick it added lands on the jalvedor (≈betslip): [onAdded] gets the
 * item, [onNotAdded] is kept for the screens that undo a selection; either may be null.
 */
class AddToJalvedorCallbacks(
    val onAdded: ((JalveDorItem) -> Unit)?,
    val onNotAdded: (() -> Unit)?,
) : JalveDorAddListener {
    override fun onItemAdded(item: JalveDorItem) {
        onAdded?.invoke(item)
    }
}
