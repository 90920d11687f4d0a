package ticketview

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.offer.odds.OfferUiUtils
import ticket2.ChallengeCard
import ticket2.TicketInfoCard

/**
 * The app's [TicketViewProvider]: the social ticket's info card and the challenge card of a
 * ticket's details. Their states (TicketDetailsSocialData.ticketInfoViewModel, the details'
 * challenge state) carry nothing to draw yet, so a card shows only while it has a state and takes
 * no room without one.
 */
class TicketViewProviderImpl : TicketViewProvider {

    override fun provideViewHolder(card: OfferUiUtils): BaseViewHolder = when (card) {
        is TicketInfoCard -> SocialCardViewHolder(View(card.parent.context))
        is ChallengeCard -> SocialCardViewHolder(card.composeView)
        else -> throw IllegalArgumentException("No view holder for the card $card")
    }

    /** A social card over [view]: shown while it has a state, collapsed without one. */
    private class SocialCardViewHolder(view: View) : BaseViewHolder(view) {

        init {
            if (view.layoutParams == null) {
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        override fun bind(viewModel: Any?) {
            val params = itemView.layoutParams
            params.height = if (viewModel != null) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            itemView.layoutParams = params
            itemView.visibility = if (viewModel != null) View.VISIBLE else View.GONE
        }
    }
}
