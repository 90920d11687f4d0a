/*
 * Wraps the single Bonus2 that the title mapper takes as input.
 */
package app.bonus.ui

import app.bonus.models.Bonus2

internal data class BonusTitleMapperInputModel(
    val bonus: Bonus2
)
