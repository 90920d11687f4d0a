package ticketdetails

import app.ticket.config.TicketAppConfig
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import ticketdetails.presenter.TicketDataWrapper

/**
 * The presenter of a ticket's details ([argsData] names the ticket). Its details input
 * (ticketmodels.TicketDetailsInputModel) is combined by
 * competition.offer.presenter.OfferStateCombiner, which keeps the latest loaded ticket
 * ([ticketDataWrapper]) and the ticket config it was loaded with ([ticketConfig]) here, so the
 * presenter's actions work on the ticket now shown.
 */
class TicketDetailsPresenter(
    val argsData: TicketDetailsArgsData,
) : BasePresenter<Any>() {

    /** The ticket last shown, with its owner and social state; null until the first load. */
    var ticketDataWrapper: TicketDataWrapper? = null

    /** The ticket config of the last load; null until the first load. */
    var ticketConfig: TicketAppConfig? = null

}
