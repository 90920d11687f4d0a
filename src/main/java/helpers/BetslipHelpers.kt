package helpers

import android.content.Context
import android.util.TypedValue
import app.user.model.SuperBetUser
import java.text.NumberFormat

/** The player's cash balance (own money, without bonuses); 0 without one. */
fun SuperBetUser.cashBalance(): Double = cashBalance ?: 0.0

/** All that the player can stake: the total balance, else the cash balance; 0 without either. */
fun SuperBetUser.totalAmount(): Double = balance?.total ?: cashBalance ?: 0.0

/**
 * [value] as money with [format] and [currencySymbol] after it ("12,50 lei"). [showPlus] puts a
 * "+" before a positive amount; without [showZeroValue] a missing or zero amount gives "-".
 */
fun formatMoney(
    value: Double?,
    format: NumberFormat,
    currencySymbol: String,
    showPlus: Boolean,
    showZeroValue: Boolean,
): String {
    if (value == null || (value == 0.0 && !showZeroValue)) return "-"
    val sign = if (showPlus && value > 0.0) "+" else ""
    return sign + format.format(value).trim() + " " + currencySymbol
}

/** The colour that the theme attribute [attr] resolves to in [context]'s theme. */
fun resolveColorAttribute(attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
