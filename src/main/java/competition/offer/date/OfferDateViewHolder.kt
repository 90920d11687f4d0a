package competition.offer.date

import adapter.BaseViewHolder
import competition.CompetitionOfferDate

/** A date header of a competition's offer: the day that the events below it start. */
class OfferDateViewHolder(
    private val dateBinding: OfferDateBinding,
) : BaseViewHolder(dateBinding) {

    override fun bind(viewModel: Any?) {
        dateBinding.dateTextView.text = (viewModel as CompetitionOfferDate).dateText
    }
}
