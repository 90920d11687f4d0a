package bonusmodels

import com.norrivia.sport.jalvedor.betbonus.model.FreeBetBonusToggleAnalyticsModel

/**
 * The betslip's free-bet row: usable ([enabled]) when no rule of the free bet stands against the
 * betslip, else [errorDescription] says why; its switch ([switchVisible]) with [onLabel] and
 * [offLabel]; [description] and [amount] (the free bet's value with the currency); [value], the
 * free bet's value; [toggleAnalyticsModel], what the switch's analytics event carries (null while
 * the free bet can't be used).
 */
data class FreeBetBonusWrapper(
    val enabled: Boolean,
    val switchVisible: Boolean,
    val onLabel: String,
    val offLabel: String,
    val toggleAnalyticsModel: FreeBetBonusToggleAnalyticsModel?,
    val description: String,
    val amount: CharSequence,
    val errorDescription: CharSequence?,
    val value: Double,
) {
    /** Why the free bet can't be used ([errorDescription]); null when it can. */
    val message: CharSequence?
        get() = errorDescription
}
