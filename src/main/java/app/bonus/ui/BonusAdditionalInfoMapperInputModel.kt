/*
 * Wraps only the active-bonuses state in one immutable data-class value.
 */
package app.bonus.ui

import com.norrivia.user.feature.bonus.v3.active.model.state.ActiveBonusesState

data class BonusAdditionalInfoMapperInputModel(
    val state: ActiveBonusesState,
)
