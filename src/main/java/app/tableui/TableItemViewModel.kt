/*
 * Holds the display state of one standings table row: its position, label, rank change, stat
 * cells, form entries, optional highlight colour, team details and flag. The primary constructor
 * exposes every field. The secondary constructor serves rows that only set selection and
 * highlighting, and leaves the injury, change number, arrow and default-background fields at their
 * defaults.
 */
package app.tableui

import androidx.annotation.ColorInt
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamChange
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData

/**
 * highlightColor is a packed ARGB int or null; isActivated and isSelected have no defaults, so
 * every caller of the primary constructor must set both.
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
) {
    /**
     * A team's row of a team's competitions page: [isSelected] marks the team itself,
     * [isHighlighted] a striped row, [detailsData] the team that a tap opens.
     */
    constructor(
        itemId: Int,
        position: String,
        itemLabel: String,
        change: TeamChange?,
        data: List<CharSequence>?,
        form: List<Any>?,
        @ColorInt highlightColor: Int?,
        isSelected: Boolean,
        isHighlighted: Boolean,
        detailsData: TeamDetailsData?,
        flagViewModel: RemoteFlagViewModel?,
    ) : this(
        itemId = itemId,
        position = position,
        itemLabel = itemLabel,
        change = change,
        data = data,
        form = form,
        highlightColor = highlightColor,
        isActivated = isHighlighted,
        isSelected = isSelected,
        detailsData = detailsData,
        flagViewModel = flagViewModel,
    )
}
