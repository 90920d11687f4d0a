package betslipdata

import com.norrivia.sport.jalvedor.models.JalveDorItem
import jalvedor.ui.model.JalveDorItemUiModel
import odds.state.OddUiState

/**
 * A pick row of the betslip screen: the pick ([item]), its odd button ([pick]) and the row's
 * mapped state ([uiModel]: event header, card, progress and the match details to open).
 */
data class JalveDorItemWrapper(
    val item: JalveDorItem,
    val pick: OddUiState,
    val uiModel: JalveDorItemUiModel,
)
