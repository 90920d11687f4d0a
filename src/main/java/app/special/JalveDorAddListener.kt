package app.special

import com.norrivia.sport.jalvedor.models.JalveDorItem

/**
 * Told whether a pick that the user tapped made it onto the betslip (≈jalvedor): the offer
 * screens use it to mark the odd as selected or to undo the selection.
 */
interface JalveDorAddListener {
    /** [item] is on the betslip now. */
    fun onItemAdded(item: JalveDorItem)
}
