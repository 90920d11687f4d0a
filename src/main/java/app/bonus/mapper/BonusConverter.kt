package app.bonus.mapper

import app.bonus.models.Bonus2
import com.norrivia.user.data.rest.model.bonus.ApiBonus

/**
 * Maps one bonus of the bonus API to its Bonus subtype (BonusMapper); null when the entry can't be
 * shown. Entries of the active list are mapped leniently, others strictly.
 */
interface BonusConverter {
    fun mapBonus(bonus: ApiBonus, fromActiveList: Boolean): Bonus2?
}
