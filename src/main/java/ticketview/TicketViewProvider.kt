package ticketview

import adapter.BaseViewHolder
import app.offer.odds.OfferUiUtils

/**
 * Makes the view holders of the social cards that a ticket's details show (ticket2.TicketInfoCard:
 * the social ticket's info with its analyses; ticket2.ChallengeCard: the challenge the ticket
 * plays in) from the card's view and callbacks.
 */
interface TicketViewProvider {

    /** The view holder of [card]; a card of a kind it does not know fails. */
    fun provideViewHolder(card: OfferUiUtils): BaseViewHolder
}
