/*
 * Formats a CasinoBonus money value as currency text, picked by variant, behind a zero-argument
 * function returning Any. Variants 0 to 2 format promotion.amount and any other variant formats
 * amountWon, each first through config.formatter and then an AppUtils formatter with
 * config.currency.
 */
package app.bonus.history

import android.text.SpannedString
import app.bonus.models.CasinoBonus
import app.bonus.ui2.AppUtils
import app.config.BonusConfig
import kotlin.jvm.internal.Lambda

class PromotionAmountTextSupplier(
    val config: BonusConfig,
    val promotion: CasinoBonus,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    // variant selects which mapping this supplier performs
    private fun buildAmountText(): SpannedString {
        // Variants 0 and 2 use formatAmountWithCurrency4 and 1 uses formatAmountWithCurrency2; the
        // amountWon branch always uses formatAmountWithCurrency2, with no positivity check.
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
