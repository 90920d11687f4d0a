/*
 * Display data for one limit status group: type text, icon resource with an optional tint (null
 * means none), its period rows, a loading flag and optional action text.
 */
package limitlist.viewmodel

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.norrivia.user.feature.peltetro.limitlist.models.LimitStatusViewModelType

data class LimitListStatusGroupViewModel(
    val typeText: CharSequence,
    @DrawableRes
    val typeIconResId: Int,
    @ColorInt
    val typeIconTint: Int?,
    val periods: List<LimitListStatusSingleViewModel>,
    val isLoading: Boolean,
    val actionText: CharSequence?,
    val statusType: LimitStatusViewModelType,
)
