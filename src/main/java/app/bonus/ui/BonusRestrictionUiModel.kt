/*
 * Display data for a restriction row. It has a required icon and label, and optional fields for an
 * action icon, its tint, a dialog, a screen type, a terms URL and a user ID. The analytics
 * promotion ID defaults to an empty string.
 */
package app.bonus.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norrivia.core.navigation.CoreUiScreenType
import modal.BonusDialogUiModel

data class BonusRestrictionUiModel(
    val restrictionIcon: Int,
    val label: CharSequence,
    @DrawableRes val actionIcon: Int? = null,
    @ColorRes val actionIconTint: Int? = null,
    val dialogUiModel: BonusDialogUiModel? = null,
    val screenType: CoreUiScreenType? = null,
    val termsAndConditionsUrl: String? = null,
    val userId: String? = null,
    val analyticsPromotionId: String = "",
)
