/*
 * Bundles a table ID, a Bonus2, the active-bonuses state and a user ID as one input for the footer
 * mapper.
 */
package app.bonus.ui

import app.bonus.models.Bonus2
import com.norrivia.user.feature.bonus.v3.active.model.state.ActiveBonusesState

data class BonusFooterMapperInputModel(
    val tableId: String,
    val bonus: Bonus2,
    val state: ActiveBonusesState,
    val userId: String,
)
