/*
 * Formats the amountWon of a FreeSpinsBonus as currency text behind a zero-argument function. The
 * value passes through config.formatter, then an AppUtils formatter adds config.currency and
 * resource styling; variant only picks which formatter.
 */
package app.bonus.history

import android.text.SpannedString
import app.bonus.models.FreeSpinsBonus
import app.bonus.ui2.AppUtils
import app.config.BonusConfig
import kotlin.jvm.internal.Lambda

class PointsTextSupplier(
    val config: BonusConfig,
    val promotion: FreeSpinsBonus,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    // variant selects which mapping this supplier performs
    private fun buildAmountText(): SpannedString {
        // Variant 0 uses formatAmountWithCurrency2; 1 and every other value, negative ones
        // included, share formatAmountWithCurrency4.
        return when (variant) {
            0 -> AppUtils.formatAmountWithCurrency2(
                config.formatter.format(promotion.amountWon),
                config.currency,
                context.resProvider
            )
            1 -> AppUtils.formatAmountWithCurrency4(
                config.formatter.format(promotion.amountWon),
                config.currency,
                context.resProvider
            )
            else -> AppUtils.formatAmountWithCurrency4(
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
