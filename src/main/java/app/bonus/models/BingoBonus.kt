package app.bonus.models

import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import org.joda.time.DateTime

/** Free bingo tickets; [amount] is their number. */
class BingoBonus(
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
    val games: Any?,
) : Bonus2(
    id, name, amount, expirationDate, dateCreated, dateUpdated, state, conditions, isLocked, isPlayerBonus,
    description, infoUrl, priceTypeCode, title, awards, amountWon, dateAwarded, buttonType, bonusValue,
    fallbackBonusValue, externalId
)
