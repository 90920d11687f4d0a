package viewholder

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

/** Corner radius, in dp, of the first and the last row of a group of rows. */
private const val GROUP_CORNER_RADIUS_DP = 8f

/**
 * Gives the row the background of a row in a card-like group: the first row of the group gets
 * rounded top corners, the last one rounded bottom corners (a single row both). The fill follows
 * the row's state by itself: the theme's highlight colour while the row is pressed or activated,
 * the theme's background colour otherwise.
 */
fun RecyclerView.ViewHolder.setAutoColorChanging(isFirst: Boolean, isLast: Boolean) {
    val view = itemView
    val radius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        GROUP_CORNER_RADIUS_DP,
        view.resources.displayMetrics,
    )
    val top = if (isFirst) radius else 0f
    val bottom = if (isLast) radius else 0f

    val background = GradientDrawable().apply {
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        color = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf(),
            ),
            intArrayOf(
                view.themeColor(android.R.attr.colorControlHighlight),
                view.themeColor(android.R.attr.colorControlHighlight),
                view.themeColor(android.R.attr.colorBackground),
            ),
        )
    }
    view.background = background
}

/** The colour that the view's theme gives [attr], or transparent when the theme has none. */
private fun android.view.View.themeColor(attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) {
        context.getColor(value.resourceId)
    } else {
        value.data
    }
}
