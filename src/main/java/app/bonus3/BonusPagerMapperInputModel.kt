/*
 * Groups guest status, country, active and history bonus counts, and required
 * promotions-and-bonuses arguments in one value.
 */
package app.bonus3

import com.norrivia.core.model.CountryType
import com.norrivia.user.feature.promotions.model.PromotionsAndBonusesArgsData

data class BonusPagerMapperInputModel(
    val isUserGuest: Boolean,
    val countryType: CountryType,
    val activeBonusesCount: Int,
    val historyBonusesCount: Int,
    val argsData: PromotionsAndBonusesArgsData
)
