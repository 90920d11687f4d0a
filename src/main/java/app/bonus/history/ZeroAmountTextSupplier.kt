/*
 * Supplies currency text for a fixed zero amount, formatted with config.formatter and
 * config.currency; it takes no promotion, and variant has no effect.
 */
package app.bonus.history

import android.text.SpannedString
import app.bonus.ui2.AppUtils
import app.config.BonusConfig
import kotlin.jvm.internal.Lambda

class ZeroAmountTextSupplier(
    val config: BonusConfig,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    // Every variant shows the same zero amount
    private fun buildAmountText(): SpannedString {
        // Uses the same config.formatter as the suppliers that format real amounts.
        val formatted = config.formatter.format(0.0)
        return AppUtils.formatAmountWithCurrency4(formatted, config.currency, context.resProvider)
    }

    override fun invoke(): Any {
        return buildAmountText()
    }
}
