package app.tableui

import androidx.annotation.ColorInt
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamChange
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData

/**
 * One row of a standings table. The injury flag, change number and rank arrow default to off or
 * null, so callers can leave them out.
 */
data class TableItemViewModel(
    val itemId: Int,
    val position: String,
    val itemLabel: String,
    val change: TeamChange?,
    val data: List<CharSequence>?,
    val form: List<Any>?,
    @ColorInt val highlightColor: Int?,
    val showDefaultPositionBackground: Boolean = false,
    val isActivated: Boolean,
    val isSelected: Boolean,
    val detailsData: TeamDetailsData?,
    val isPlayerInjured: Boolean = false,
    val changeNumber: String? = null,
    val rankChangeArrowResId: Int? = null,
    val flagViewModel: RemoteFlagViewModel?
)
