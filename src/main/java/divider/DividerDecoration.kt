package divider

import android.content.res.Resources
import android.view.View
import viewholders.RowDividersDrawable

/**
 * The hairline divider along the bottom edge of a list row, [margin] px in from both sides
 * ([horizontalMargin] is the rows' usual inset); [attachTo] draws it over the row.
 */
class DividerDecoration(private val resources: Resources) {

    /** How far in from the row's sides the divider starts and ends, in px. */
    var margin: Int = 0

    /** The rows' usual horizontal inset (16dp), in px. */
    fun horizontalMargin(): Float = 16 * resources.displayMetrics.density

    /** Draws the divider over [view] (its foreground). */
    fun attachTo(view: View) {
        val density = resources.displayMetrics.density
        view.foreground = RowDividersDrawable(
            top = false,
            bottom = true,
            inset = margin.toFloat(),
            thickness = maxOf(1f, density / 2),
            color = 0x1F000000,
        )
    }
}
