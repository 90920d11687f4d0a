package statisticitem

import model.SimpleStatisticRowItem

/**
 * A simple statistic row of a soccer match's statistics section: the row that the first commit's
 * dorranix.ui.SimpleStatisticViewHolder binds, under the name that DorraNixContentMapper uses.
 */
typealias SoccerStatsSimpleStatisticItem = SimpleStatisticRowItem

/**
 * The ball possession row of a soccer match's statistics section: the statistic's name and the
 * home and away teams' shares of the ball ("58%", "42%"), the larger one highlighted.
 */
data class SoccerStatsBallPossessionItem(
    val statsName: CharSequence,
    val homeValue: CharSequence,
    val awayValue: CharSequence,
    val isHomeHighlighted: Boolean,
    val isAwayHighlighted: Boolean,
)
