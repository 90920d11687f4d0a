/*
 * Display data for a promotion name row: a drawable icon, which defaults to the gold bonus history
 * icon, and a styled label.
 */
package app.bonus.ui

import android.text.SpannedString
import androidx.annotation.DrawableRes
import com.norrivia.user.feature_account.R

data class BonusPromotionNameUiModel(
    @DrawableRes val icon: Int = R.drawable.ic_bonus_history_gold,
    val label: SpannedString
)
