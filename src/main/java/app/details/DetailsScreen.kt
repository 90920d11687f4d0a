package app.details

import activepromotions.ui.ActivePromotionsClickEvent

/** A promotion details screen: its [presenter] hears the clicks on the screen's rows. */
interface DetailsScreen {
    val presenter: DetailsActions
}

/** Hears a click on a promotion details row. */
fun interface DetailsActions {
    fun onAction(event: ActivePromotionsClickEvent)
}
