/*
 * Builds the competition offer list, with one view holder per ViewType: competition info, event
 * card or offer date. Each event card gets two OfferAdapterCallback instances. Kind 0 opens event
 * details and kind 1 reports selection changes, and both forward to actionListener.
 */
package competition.offer.adapter

import android.view.ViewGroup
import app.mapping.CompetitionInfoViewHolder
import com.norrivia.offer.feature.competition.offer.adapter.CompetitionOfferAdapter
import competition.offer.date.OfferDateBindingInflater
import competition.offer.date.OfferDateViewHolder
import competition.offer.listener.CompetitionActionListener
import adapter.BaseAdapter2
import util.inflateBinding
import eventcard.ui.HorizontalEventCardViewHolder

class CompetitionOfferListAdapter(
    val actionListener: CompetitionActionListener
) : BaseAdapter2<CompetitionOfferAdapter.ViewType>(CompetitionOfferAdapter.ViewType.values()) {

    override fun createViewHolder(parent: ViewGroup, viewType: CompetitionOfferAdapter.ViewType) = when(viewType) {
        CompetitionOfferAdapter.ViewType.COMPETITION_INFO -> CompetitionInfoViewHolder(parent)
        CompetitionOfferAdapter.ViewType.EVENT -> HorizontalEventCardViewHolder(
            parent,
            OfferAdapterCallback(this, 0),
            OfferAdapterCallback(this, 1),
        )
        // inflateBinding must return a binding for OfferDateBindingInflater, or the !! throws.
        CompetitionOfferAdapter.ViewType.OFFER_DATE -> OfferDateViewHolder(parent.inflateBinding(OfferDateBindingInflater)!!)
    }

}
