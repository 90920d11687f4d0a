/*
 * Holds a nullable Bonus2 as the only input for a mapper.
 */
package app.promotion.ui

import app.bonus.models.Bonus2

data class BonusNameMapperInputModel(val bonus: Bonus2?)
