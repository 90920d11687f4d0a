/*
 * Wraps a single Bonus2, imported as Bonus, in one immutable value.
 */
package app.bonus.ui

import app.bonus.models.Bonus2 as Bonus

data class BonusStateMapperInputModel(
    val bonus: Bonus,
)
