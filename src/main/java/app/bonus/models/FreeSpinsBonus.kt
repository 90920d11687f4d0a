package app.bonus.models

import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import org.joda.time.DateTime

/** Free spins on casino games; [amount] is the number of spins. */
class FreeSpinsBonus(
    id: String,
    name: String?,
    amount: Double,
    expirationDate: DateTime?,
    dateCreated: DateTime?,
    dateUpdated: DateTime?,
    state: BonusState,
    conditions: List<Any>?,
    isLocked: Boolean,
    isPlayerBonus: Boolean,
    description: String?,
    infoUrl: String?,
    priceTypeCode: Int?,
    title: String?,
    awards: List<BonusProgressState>?,
    amountWon: Double?,
    dateAwarded: DateTime?,
    buttonType: ActiveBonusButtonType,
    bonusValue: Double?,
    fallbackBonusValue: Double?,
    externalId: String?,
    val freeSpinsValue: Double,
    val maxWinPercent: Double,
    /** The games the spins can be played on, or null for any. */
    val games: Any?,
    /** The number of free spins, when the API gives it apart from the amount. */
    val freeSpinAmount: Int?,
) : Bonus2(
    id, name, amount, expirationDate, dateCreated, dateUpdated, state, conditions, isLocked, isPlayerBonus,
    description, infoUrl, priceTypeCode, title, awards, amountWon, dateAwarded, buttonType, bonusValue,
    fallbackBonusValue, externalId
) {
    /** The number of free spins: the count the API gives apart, else the amount. */
    val freeSpins: Int get() = freeSpinAmount ?: amount.toInt()
}
