/*
 * Builds one display value for a FreeSpinsBonus row, chosen by variant: variants 0 to 2 give the
 * spin count as a SpannedString label, and all others give a BonusDetailsBreakdownUiModel built
 * from promotion.date. Each invoke call rebuilds the value, and the result is typed Any, so
 * callers cast it.
 */
package app.bonus.history

import android.text.SpannedString
import androidx.camera.core.impl.utils.executor.f_2
import app.bonus.models.FreeSpinsBonus
import app.bonus.ui.BonusDetailsBreakdownUiModel
import app.bonus.ui2.AppUtils
import kotlin.jvm.internal.Lambda

class BonusValueTextSupplier(
    val promotion: FreeSpinsBonus,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    private fun buildDateModel(): BonusDetailsBreakdownUiModel {
        // Reached only for variants outside 0 to 2, so 4 uses f_2.A while 3, negative values and
        // anything above 4 use f_2.z.
        return when (variant) {
            3 -> f_2.z(
                context.localizationManager,
                context.resProvider,
                promotion.date
            )
            4 -> f_2.A(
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

    private fun buildCountText(): SpannedString {
        // Only 0, 1 and 2 arrive here, and 2 shares the highlighted style of 0; a null amount
        // makes ?.toInt() yield null, whose toString is the text "null".
        return when (variant) {
            0 -> AppUtils.buildHighlightedLabel(
                promotion.amount?.toInt().toString(),
                context.resProvider
            )
            1 -> AppUtils.buildLabel(
                promotion.amount?.toInt().toString(),
                context.resProvider
            )
            else -> AppUtils.buildHighlightedLabel(
                promotion.amount?.toInt().toString(),
                context.resProvider
            )
        }
    }

    // Variants 0 to 2 build the count text, the others the date model
    override fun invoke(): Any {
        return when (variant) {
            0, 1, 2 -> buildCountText()
            else -> buildDateModel()
        }
    }
}
