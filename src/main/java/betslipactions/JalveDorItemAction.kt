package betslipactions

import com.norrivia.sport.jalvedor.models.JalveDorItem

/** What a betslip row does with its pick ([JalveDorItem]) when the player acts on it (app.jalvedor.JalveDorItemListener). */
interface JalveDorItemAction {
    fun dispatch(jalveDorItem: JalveDorItem)
}
