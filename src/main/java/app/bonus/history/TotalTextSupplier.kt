/*
 * Turns a BonusRowModelAlt money value into currency text behind a zero-argument function
 * returning Any. Variants 0 to 2 use promotion.amount and all others use amountWon; each value
 * goes through config.formatter before an AppUtils formatter attaches config.currency and resource
 * styling.
 */
package app.bonus.history

import android.text.SpannedString
import app.bonus.models.BonusRowModelAlt
import app.bonus.ui2.AppUtils
import app.config.BonusConfig
import kotlin.jvm.internal.Lambda

class TotalTextSupplier(
    val config: BonusConfig,
    val promotion: BonusRowModelAlt,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    // variant selects which mapping this supplier performs
    private fun buildAmountText(): SpannedString {
        // Variants 0 and 2 share formatAmountWithCurrency4 and 1 uses formatAmountWithCurrency2;
        // amountWon, for any other variant, always gets formatAmountWithCurrency2 whatever its
        // sign.
        return when (variant) {
            0 -> AppUtils.formatAmountWithCurrency4(
                config.formatter.format(promotion.amount),
                config.currency,
                context.resProvider
            )
            1 -> AppUtils.formatAmountWithCurrency2(
                config.formatter.format(promotion.amount),
                config.currency,
                context.resProvider
            )
            2 -> AppUtils.formatAmountWithCurrency4(
                config.formatter.format(promotion.amount),
                config.currency,
                context.resProvider
            )
            else -> AppUtils.formatAmountWithCurrency2(
                config.formatter.format(promotion.amountWon),
                config.currency,
                context.resProvider
            )
        }
    }

    override fun invoke(): Any {
        return buildAmountText()
    }
}
