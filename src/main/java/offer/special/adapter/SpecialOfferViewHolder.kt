/*
 * Shows one special offer row: it inflates through SpecialListItemInflater, then each bind applies
 * the model's background colours, sets the title and attaches a click listener carrying the model.
 */
package offer.special.adapter

import android.view.ViewGroup
import app.click.ActionClickListener
import app.util.AppUtils
import com.norrivia.offer.feature.databinding.ItemSpecialListBinding
import recycler.BaseViewHolder
import offer.special.model.SpecialOfferModel

class SpecialOfferViewHolder(
    parent: ViewGroup,
    val onSpecialOfferItemClick: (SpecialOfferModel) -> Unit,
) : BaseViewHolder<ItemSpecialListBinding>(AppUtils.inflateWith(parent, SpecialListItemInflater)!!) {

    companion object {
        /**
         * Identifies this row type as 0 for the adapter.
         */
        const val viewType = 0
    }

    override fun bind(binding: ItemSpecialListBinding, item: Any) {
        val model = item as SpecialOfferModel
        applyBackground(model.backgroundStart, model.backgroundEnd, true)
        binding.titleView.text = model.title
        // The listener is replaced on every bind, so a recycled holder always carries the model it
        // currently shows.
        itemView.setOnClickListener(ActionClickListener(this, 12, model))
    }
}
