/*
 * Display data for one limit period row: period and active texts, the active text colour as a
 * colour int, optional pending text, time type and top/bottom position flags.
 */
package limitlist.viewmodel

import androidx.annotation.ColorInt
import com.norrivia.user.feature.peltetro.limitlist.models.LimitTimeViewModelType

data class LimitListPeriodGroupViewModel(
    val periodText: CharSequence,
    val activeText: CharSequence,
    @get:ColorInt
    val activeTextColor: Int,
    val pendingText: CharSequence?,
    val timeType: LimitTimeViewModelType,
    val isTop: Boolean,
    val isBottom: Boolean,
)
