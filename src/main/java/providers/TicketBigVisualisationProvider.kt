package providers

import app.stats.providers.BigMatchVisualizationProvider
import ticketproviders.TicketMatchBigVisualisationProvider

/** The big match visualisation of a ticket's matches: whether a match has one ([provider]). */
class TicketBigVisualisationProvider(
    val provider: BigMatchVisualizationProvider,
) : TicketMatchBigVisualisationProvider
