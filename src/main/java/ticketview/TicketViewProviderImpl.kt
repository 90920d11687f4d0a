package ticketview

import adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.offer.odds.OfferUiUtils
import ticket2.ChallengeCard
import ticket2.TicketInfoCard
import ticketinfo.TicketInfoViewModel
import ticketinfo.analyses.ui.TicketInfoAnalysesViewHolder

/**
 * The app's [TicketViewProvider]: the social ticket's info card and the challenge card of a
 * ticket's details. The info card is the first commit's [TicketInfoAnalysesViewHolder], which draws
 * the card's TicketInfoViewModel (TicketDetailsSocialData.ticketInfoViewModel: its metrics, the
 * ticket it was copied from, its analyses) and calls the card's callbacks. The challenge card's state
 * carries nothing to draw yet, so it shows only while it has a state and takes no room without one.
 */
class TicketViewProviderImpl : TicketViewProvider {

    override fun provideViewHolder(card: OfferUiUtils): BaseViewHolder = when (card) {
        is TicketInfoCard -> TicketInfoCardViewHolder(
            TicketInfoAnalysesViewHolder(
                card.parent,
                { ticketId, userId, isFollowClick -> card.onReferenceTicketClick(ticketId, userId, isFollowClick) },
                { ticketId -> card.onWriteAnalysisClick(ticketId) },
                { userId -> card.onYourAnalysesClick(userId) },
            )
        )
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

    /** The details list's row of the social ticket's info card: [holder]'s view, bound to the card's TicketInfoViewModel. */
    private class TicketInfoCardViewHolder(private val holder: TicketInfoAnalysesViewHolder) : BaseViewHolder(holder.itemView) {

        override fun bind(viewModel: Any?) {
            if (viewModel is TicketInfoViewModel) holder.bindItem(viewModel)
        }
    }
}
