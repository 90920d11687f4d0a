package styleable

import com.norrivia.sport.R

/**
 * The colour attributes of an odd button (OddBackgroundView), in the order of their ids (as
 * obtainStyledAttributes reads them): disabled, default, unselected and selected fills, selected
 * fill, disabled, default and selected strokes, and the decrease and increase indicator colours.
 */
object OddStyleable {
    @JvmField
    val attrs: IntArray = intArrayOf(
        R.attr.oddFillDisabledColor,
        R.attr.oddFillDefaultColor,
        R.attr.oddFillUnselectedColor,
        R.attr.oddFillSelectedColor,
        R.attr.oddFillSelectedStateColor,
        R.attr.oddStrokeDisabledColor,
        R.attr.oddStrokeDefaultColor,
        R.attr.oddStrokeSelectedColor,
        R.attr.oddIndicatorDecreaseColor,
        R.attr.oddIndicatorIncreaseColor,
    )
}
