/*
 * Formats a BetBonusItem money value as currency text chosen by variant: 0 to 2 format
 * promotion.amount, and any other variant formats amountWon with a formatter picked by
 * NumberUtils.isPositive. Values go through config.formatter, then get config.currency and
 * resource styling from AppUtils, and invoke rebuilds the text on each call.
 */
package app.bonus.history

import android.text.SpannedString
import app.bonus.models.BetBonusItem
import app.bonus.ui2.AppUtils
import app.config.BonusConfig
import app.util2.NumberUtils
import kotlin.jvm.internal.Lambda

class ConditionalTextSupplier(
    val config: BonusConfig,
    val promotion: BetBonusItem,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Promotion-first overload that fixes variant to 3, which lands in the amountWon branch.
     */
    constructor(
        promotion: BetBonusItem,
        config: BonusConfig,
        context: PromotionContext,
    ) : this(config, promotion, context, 3)

    // variant selects which mapping this supplier performs
    private fun buildAmountText(): SpannedString {
        // Every variant above 2, and any negative one, takes the else branch: a positive amountWon
        // uses formatAmountWithCurrency2, otherwise formatAmountWithCurrency4.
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
            else -> if (NumberUtils.isPositive(promotion.amountWon))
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
        }
    }

    override fun invoke(): Any {
        return buildAmountText()
    }
}
