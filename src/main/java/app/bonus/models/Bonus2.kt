package app.bonus.models

import com.norrivia.user.data.bonus.v3.domain.model.ActiveBonusButtonType
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import com.norrivia.user.data.rest.model.bonus.ApiBonusTicketType
import org.joda.time.DateTime

/**
 * A bonus of the player, as the bonus APIs give it: one subtype a kind (free bet, sport bet bonus,
 * casino, free spins, bingo, virtuals). The first 21 constructor values are common to all kinds and
 * come in this order in every subtype's constructor.
 *
 * [bonusValue] is the amount that the bonus shows, [fallbackBonusValue] the one shown when that is
 * missing or not a valid amount. [amountWon] is what the player won with the bonus so far, when
 * the API reports it.
 *
 * The dates come in the order that BonusMapper passes them: [expirationDate] (the bonus's end),
 * [dateCreated] (its start) and [dateUpdated] (its last change). The first commit's
 * async/continuation/BonusRepository (left out) passes another order for the v2 bonus list
 * (created, end, activated): it needs its arguments swapped when it comes in.
 */
sealed class Bonus2(
    val id: String,
    val name: String?,
    val amount: Double,
    val expirationDate: DateTime?,
    val dateCreated: DateTime?,
    val dateUpdated: DateTime?,
    val state: BonusState,
    val conditions: List<Any>?,
    val isLocked: Boolean,
    val isPlayerBonus: Boolean,
    val description: String?,
    val infoUrl: String?,
    val priceTypeCode: Int?,
    val title: String?,
    val awards: List<BonusProgressState>?,
    val amountWon: Double?,
    val dateAwarded: DateTime?,
    val buttonType: ActiveBonusButtonType,
    val bonusValue: Double?,
    val fallbackBonusValue: Double?,
    val externalId: String?,
) {
    /** The ticket kind that the bonus can be played on (free bets); null: any, or not a sport bonus. */
    open val betType: ApiBonusTicketType? get() = null

    /** What the bonus limits its bets to (free bets); null: no limits, or not a sport bonus. */
    open val eligibility: BonusRestrictions? get() = null

    /** The bonus amount: the free bet stake, the bonus money or the number of free spins. */
    val value: Double get() = amount

    /** The day the bonus ends (its expiration date). */
    val date: DateTime? get() = expirationDate

    val validUntil: DateTime? get() = expirationDate

    /** The name to show; a bonus without a name shows none. */
    val displayName: String get() = name.orEmpty()

    fun primaryAmount(): Double? = bonusValue

    fun secondaryAmount(): Double? = fallbackBonusValue

    /** The progress conditions of the bonus (deposit, wager...), or null when it has none. */
    fun progressStates(): List<BonusProgressState>? = awards

    /** When the bonus became usable: its start date. */
    fun startTime(): DateTime? = dateCreated

    fun endTime(): DateTime? = expirationDate

    override fun toString(): String = "${javaClass.simpleName}(id=$id, name=$name, amount=$amount, state=$state)"
}
