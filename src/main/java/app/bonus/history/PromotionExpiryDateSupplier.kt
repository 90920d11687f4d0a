/*
 * Wraps the date of a CasinoBonus as a zero-argument function returning a
 * BonusDetailsBreakdownUiModel typed as Any. On every invoke the model is built from
 * promotion.date with the context's localization manager and resource provider, and nothing is
 * kept between calls.
 */
package app.bonus.history

import androidx.camera.core.impl.utils.executor.f_2
import app.bonus.models.CasinoBonus
import app.bonus.ui.BonusDetailsBreakdownUiModel
import kotlin.jvm.internal.Lambda

class PromotionExpiryDateSupplier(
    val promotion: CasinoBonus,
    val context: PromotionContext,
    val variant: Int,
) : Lambda<Any>(0), () -> Any {

    // variant selects which mapping this supplier performs
    private fun buildDateModel(): BonusDetailsBreakdownUiModel {
        // Variant 1 alone maps through f_2.A; 0 and every other value map through f_2.z.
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

    override fun invoke(): Any {
        return buildDateModel()
    }
}
