package jalvedor.ui.model

import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import event.header.EventHeaderUiState
import event.progress.EventProgressUiModel
import eventcard.EventCardModel
import odds.state.OddState

/**
 * One pick row of the betslip as its screens show it: the pick ([jalveDorItem]), the header line
 * of its event (competition and country), the event card (only for match picks), the event's
 * progress, the odd button and the match details to open on a tap (null without a match).
 */
data class JalveDorItemUiModel(
    val jalveDorItem: JalveDorItem,
    val eventHeaderState: EventHeaderUiState,
    val eventCardState: EventCardModel?,
    val eventProgressState: EventProgressUiModel?,
    val oddState: OddState,
    val navigationArgs: MatchDetailsArgsData?,
)
