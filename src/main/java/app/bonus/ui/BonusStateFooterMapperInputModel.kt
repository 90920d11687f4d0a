/*
 * Input for a state footer: the table ID, the bonus, the history state and the user ID.
 */
package app.bonus.ui

import app.bonus.models.Bonus2
import com.norrivia.user.feature.bonus.v3.history.model.state.HistoryBonusesState

data class BonusStateFooterMapperInputModel(
    val tableId: String,
    val bonus: Bonus2,
    val state: HistoryBonusesState,
    val userId: String,
)
