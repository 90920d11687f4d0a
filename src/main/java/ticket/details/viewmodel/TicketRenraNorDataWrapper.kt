/*
 * Pairs the small visualisation wrapper with its big visualisation info; neither may be null.
 */
package ticket.details.viewmodel

import com.norrivia.ticket.feature.details.sport.bets.model.TicketMatchBigVisualisationInfoData

data class TicketRenraNorDataWrapper(
    val smallVisualisationData: TicketMatchSmallVisualisationDataWrapper,
    val bigVisualisationData: TicketMatchBigVisualisationInfoData
)
