package model

import analytics.ClickContext
import info.StatisticInfoUiModel

/**
 * One statistic row of a soccer match's stats (dorranix.ui.SimpleStatisticViewHolder): its name,
 * the home (left) and away (right) values with the better one highlighted, whether the row closes
 * its section ([hasBottomSeparator]), the statistic's explanation ([info]) and where a tap on it is
 * reported from ([clickContext]).
 */
data class SimpleStatisticRowItem(
    val statsName: CharSequence,
    val leftValue: CharSequence,
    val rightValue: CharSequence,
    val isLeftHighlighted: Boolean,
    val isRightHighlighted: Boolean,
    val hasBottomSeparator: Boolean,
    val info: StatisticInfo,
    val clickContext: ClickContext,
) {
    /** The statistic's explanation, if it has one, and whether its info button shows. */
    data class StatisticInfo(
        val statisticInfo: StatisticInfoUiModel?,
        val isInfoButtonVisible: Boolean,
    )
}
