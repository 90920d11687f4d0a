package app.bonus.models

import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import org.joda.time.DateTime

/** A casino (or bingo) bonus with a wagering or completion target. */
class CasinoBonus(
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
    val completionPercent: Int?,
    val wageredAmount: Double?,
    val wageredTotal: Double?,
    val wageredRemaining: Double,
    val maxWinAmount: Double?,
    val maxWinPercent: Double,
    /** True when the target is a wagering amount, false for a completion target. */
    val isWagering: Boolean,
    /** The games the bonus can be played on, or null for any. */
    val games: Any?,
) : Bonus2(
    id, name, amount, expirationDate, dateCreated, dateUpdated, state, conditions, isLocked, isPlayerBonus,
    description, infoUrl, priceTypeCode, title, awards, amountWon, dateAwarded, buttonType, bonusValue,
    fallbackBonusValue, externalId
) {

    /** Whether the bonus is wagered toward a bet sum ([betSum]): a wagering target with its total known. */
    val hasBetSum: Boolean
        get() = isWagering && wageredTotal != null

    /** The sum to bet to complete the wagering (its total); 0 when unknown. */
    val betSum: Double
        get() = wageredTotal ?: 0.0
}
