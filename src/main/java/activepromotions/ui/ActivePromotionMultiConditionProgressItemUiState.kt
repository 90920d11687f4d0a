/*
 * Display data for one condition row; a null conditionIcon hides the icon view in
 * ActivePromotionMultiConditionItemBinder, and conditionPhase goes to setTextOrGone.
 */
package activepromotions.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ActivePromotionMultiConditionProgressItemUiState(
    @DrawableRes val conditionIcon: Int?,
    @ColorRes val iconTint: Int?,
    val conditionPhase: CharSequence?,
    val conditionLabel: CharSequence,
    val progressLabel: CharSequence
)
