/*
 * Produces one display value for a BetBonusItem row as a zero-argument function chosen by variant:
 * 0 to 2 map promotion.date to a BonusDetailsBreakdownUiModel, and any other variant styles the
 * localized amount-won label, as highlighted text when NumberUtils.isPositive accepts amountWon
 * and as a hint otherwise. Each invoke call builds the value anew, and callers cast the Any
 * result.
 */
package app.bonus.history

import androidx.camera.core.impl.utils.executor.f_2
import app.bonus.models.BetBonusItem
import app.bonus.ui.BonusDetailsBreakdownUiModel
import app.bonus.ui2.AppUtils
import app.util2.NumberUtils
import kotlin.jvm.internal.Lambda

class BonusLabelSupplier(
    val promotion: BetBonusItem,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    private fun buildDateModel(): BonusDetailsBreakdownUiModel {
        // Reached only for variants 0 to 2; variant 1 alone uses f_2.A, while 2 falls to else and
        // matches 0.
        return when (variant) {
            0 -> f_2.z(
                context.localizationManager,
                context.resProvider,
                promotion.date
            )
            1 -> f_2.A(
                context.localizationManager,
                context.resProvider,
                promotion.date
            )
            else -> f_2.z(
                context.localizationManager,
                context.resProvider,
                promotion.date
            )
        }
    }

    // variant selects which mapping this supplier performs
    override fun invoke(): Any {
        return when (variant) {
            0, 1, 2 -> buildDateModel()
            else -> if (NumberUtils.isPositive(promotion.amountWon))
                AppUtils.buildHighlightedText(
                    context.localize("martech.bonus.label_amount-won"),
                    context.resProvider
                )
            else AppUtils.buildHighlightedHint(
                context.localize("martech.bonus.label_amount-won"),
                context.resProvider
            )
        }
    }
}
