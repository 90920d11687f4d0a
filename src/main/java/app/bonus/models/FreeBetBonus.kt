package app.bonus.models

import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import com.norrivia.user.data.rest.model.bonus.ApiBonusTicketType
import org.joda.time.DateTime

/** A free bet: a stake that the player bets without paying it (sport). */
class FreeBetBonus(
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
    /** The free bet token: what is left to bet plus what was bet already. */
    val tokenAmount: Double,
    val minOdd: Double?,
    val minTotalOdd: Double?,
    val maxWinPercent: Double,
    /** The ticket kind the free bet is limited to, or null for any. */
    val ticketType: ApiBonusTicketType?,
    val betCategories: Any?,
    val outcomesCount: Any?,
    val tournaments: Any?,
    val betScheme: Any?,
) : Bonus2(
    id, name, amount, expirationDate, dateCreated, dateUpdated, state, conditions, isLocked, isPlayerBonus,
    description, infoUrl, priceTypeCode, title, awards, amountWon, dateAwarded, buttonType, bonusValue,
    fallbackBonusValue, externalId
) {
    override val betType: ApiBonusTicketType? get() = ticketType

    override val eligibility: BonusRestrictions
        get() = BonusRestrictions(betCategories, outcomesCount, tournaments, betScheme)
}
