package app.bonus.ui

import app.bonus.models.Bonus

/**
 * Wraps the bonus as the single input of the state mapper.
 */
data class BonusStateMapperInputModel(
    val bonus: Bonus,
)
