package ticketdetails.presenter

import app.ticket.details.TicketDetailsActionListener

/**
 * What the bets page's rows ask of its presenter (TicketDetailsBetsPresenter): the cashout of its
 * ticket (an offer shown, requested, cancelled, unavailable), as [TicketDetailsActionListener]
 * names it; the presenter is the listener of app.ticket.details.TicketDetailsAdapter.
 */
interface ChatMessageActions : TicketDetailsActionListener
