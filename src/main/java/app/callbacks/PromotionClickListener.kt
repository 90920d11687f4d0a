package app.callbacks

import app.promotion.ui.PromotionFooterUiModelWrapper
import app.ui.callback.ActionButtonClickHandler
import callbacks.DetailsClickListener

/**
 * Takes a tap on a part of a promo hub card: its header's details ([onDetails], with the header's
 * item), its footer's details arrow (invoked with the footer) or one of its restrictions (invoked
 * with the card's table id, the user id and the bonus id). Each reaches [onPromotionClick] with
 * what the row gave.
 */
interface PromotionClickListener :
    DetailsClickListener,
    (PromotionFooterUiModelWrapper) -> Unit,
    ActionButtonClickHandler {

    /** A tap on the card's part whose row gave [item]. */
    fun onPromotionClick(item: Any)

    override fun onDetails(item: Any) = onPromotionClick(item)

    override fun invoke(footer: PromotionFooterUiModelWrapper) = onPromotionClick(footer)

    override fun invoke(tableId: String, userId: String, bonusId: String) = onPromotionClick(tableId)
}

/** A [PromotionClickListener] that hands each tap's item to [onClick]. */
fun PromotionClickListener(onClick: (Any) -> Unit): PromotionClickListener = object : PromotionClickListener {
    override fun onPromotionClick(item: Any) = onClick(item)
}
