package app.bonus.models

import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import com.norrivia.user.data.rest.model.bonus.ApiBonusTicketType
import org.joda.time.DateTime

/** A sport bonus that turns into money once its wagering is done. */
class BetBonusItem(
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
    /** Percent of the wagering done. */
    val completionPercent: Int?,
    val wageredAmount: Double,
    val wageredRemaining: Double,
    val wageredProgress: Double,
    val wageredTotal: Double,
    val minOdd: Double?,
    val minTotalOdd: Double?,
    val maxWinPercent: Double,
    /** The ticket kind the bonus is limited to, or null for any. */
    val ticketType: ApiBonusTicketType?,
    /** The sports, tournaments and events the bonus is limited to; null or empty for any. */
    val sportIds: List<BonusTarget>?,
    val tournamentIds: List<BonusTarget>?,
    val eventIds: List<BonusTarget>?,
    val betScheme: Any?,
) : Bonus2(
    id, name, amount, expirationDate, dateCreated, dateUpdated, state, conditions, isLocked, isPlayerBonus,
    description, infoUrl, priceTypeCode, title, awards, amountWon, dateAwarded, buttonType, bonusValue,
    fallbackBonusValue, externalId
)
