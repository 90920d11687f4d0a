/*
 * Describes a sport bonus: its category, an optional eligible ticket type, the bets it targets,
 * minimum odds and an ISO 8601 expiry string.
 */
package app.bonus2

import com.norrivia.multiplatform.feature.bonus.model.BonusEligibleTicketType
import com.norrivia.multiplatform.feature.bonus.model.SportBonusCategory

data class Bonus(
    val sportBonusCategory: SportBonusCategory,
    val bonusEligibleTicketType: BonusEligibleTicketType?,
    val betsInfo: BonusBetsInfo,
    val minEventOdd: Double,
    val minTotalJalvedorOdd: Double,
    val expirationISO8601Date: String,
)
