package app.click

import android.view.View
import offer.special.adapter.SpecialOfferViewHolder
import offer.special.model.SpecialOfferModel

/**
 * A row's tap, told apart by [kind], handed to what the row was made with ([holder]) along with
 * the row's item ([item]). Kind 12: a special offer of the specials list, to its holder's
 * onSpecialOfferItemClick.
 */
class ActionClickListener(
    private val holder: Any,
    private val kind: Int,
    private val item: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            12 -> (holder as SpecialOfferViewHolder).onSpecialOfferItemClick(item as SpecialOfferModel)
            else -> throw IllegalArgumentException("ActionClickListener has no kind $kind")
        }
    }
}
