/*
 * Formats a FreeBetBonus money value as currency text, picking both the field and the AppUtils
 * formatter by variant. Variants 0 to 2 format promotion.amount, variant 3 picks its formatter by
 * whether amountWon is positive, and every other variant formats amountWon with
 * formatAmountWithCurrency4. Each value passes through config.formatter before config.currency is
 * applied, and invoke rebuilds the text on every call.
 */
package app.bonus.history

import android.text.SpannedString
import app.bonus.models.FreeBetBonus
import app.bonus.ui2.AppUtils
import app.config.BonusConfig
import app.util2.NumberUtils
import kotlin.jvm.internal.Lambda

class ConditionalAmountTextSupplier(
    val config: BonusConfig,
    val promotion: FreeBetBonus,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Takes promotion before config and fixes variant to 3, so suppliers built this way always
     * show amountWon with the positive-or-not choice of formatter.
     */
    constructor(
        promotion: FreeBetBonus,
        config: BonusConfig,
        context: PromotionContext,
    ) : this(config, promotion, context, 3)

    // variant selects which mapping this supplier performs
    private fun buildAmountText(): SpannedString {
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
            // When NumberUtils.isPositive accepts amountWon the text uses
            // formatAmountWithCurrency2; otherwise it uses formatAmountWithCurrency4, like variant
            // 4 and the rest.
            3 -> if (NumberUtils.isPositive(promotion.amountWon))
                AppUtils.formatAmountWithCurrency2(
                    config.formatter.format(promotion.amountWon),
                    config.currency,
                    context.resProvider
                )
            else AppUtils.formatAmountWithCurrency4(
                config.formatter.format(promotion.amountWon),
                config.currency,
                context.resProvider
            )
            4 -> AppUtils.formatAmountWithCurrency4(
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
