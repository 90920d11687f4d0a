/*
 * Shows one list row that sums up active tickets from another app: a title, a label, a ticket
 * count, currency text and an image, plus a click callback. The binding is built once, at
 * construction, through inflateWith and ActiveOtherAppTicketsInflater. bind then fills it from an
 * ActiveOtherAppTicketsModel each time the row is bound.
 */
package ticket.view

import viewholder.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.offer.odds.OfferUiUtils
import com.norrivia.ticket.feature.databinding.ItemActiveOtherAppTicketsBinding
import extensions.inflateWith
import model.ActiveOtherAppTicketsModel
import texts.setTextOrGone

/**
 * The Any that inflateWith returns is cast to the concrete binding, so construction throws
 * ClassCastException if the inflater yields another type.
 */
class ActiveOtherAppTicketsViewHolder(parent: ViewGroup, private val onClicked: () -> Unit) :
        BaseViewHolder<ItemActiveOtherAppTicketsBinding, ActiveOtherAppTicketsModel>(
            inflateWith(parent, ActiveOtherAppTicketsInflater) as ItemActiveOtherAppTicketsBinding
        ) {

    companion object {

        const val ITEM_TYPE = 0
    }

    override fun ItemActiveOtherAppTicketsBinding.bind(viewModel: ActiveOtherAppTicketsModel) {
        applyItemStyle(true, true, true)
        setTextOrGone(activeOtherAppTicketsTitle, viewModel.title)
        setTextOrGone(activeOtherAppTicketsActiveTicketsLabel, viewModel.label)
        setTextOrGone(activeOtherAppTicketsNumberOfActiveTickets, viewModel.numberOfActiveTickets)
        // The active tickets row is only shown when there is a label for it
        activeOtherAppTicketsActiveTickets.visibility = if (viewModel.label != null) View.VISIBLE else View.GONE
        tvCurrencyValue.text = viewModel.currency
        OfferUiUtils.setImageResourceDrawable(activeOtherAppTicketsImage, viewModel.currencyImageUrl)
        with(itemView) {
            // A new listener is set on every bind and replaces the one from the row's previous
            // use.
            setOnClickListener { onClicked.invoke() }
        }
    }
}
