package viewholders

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

/** Corner radius of a card group's outer corners, in dp. */
private const val CARD_CORNER_RADIUS_DP = 8f

/**
 * Styles the row as part of a card group: its background keeps the row's colour (or the theme's
 * background colour) and gets rounded top corners when the row opens the group ([isFirst]) and
 * rounded bottom corners when it closes it ([isLast]); rows in between stay square.
 */
fun BaseViewHolder<*, *>.applyCardStyle(isFirst: Boolean = false, isLast: Boolean = false) {
    val view = itemView
    val colour = when (val background = view.background) {
        is ColorDrawable -> background.color
        is GradientDrawable -> background.color?.defaultColor ?: themeBackgroundColour()
        else -> themeBackgroundColour()
    }
    val radius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        CARD_CORNER_RADIUS_DP,
        view.resources.displayMetrics,
    )
    val top = if (isFirst) radius else 0f
    val bottom = if (isLast) radius else 0f
    view.background = GradientDrawable().apply {
        setColor(colour)
        // Order: top-left, top-right, bottom-right, bottom-left, each as an (x, y) pair.
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
    }
}

private fun BaseViewHolder<*, *>.themeBackgroundColour(): Int {
    val value = TypedValue()
    val resolved = itemView.context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
    return if (resolved && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        value.data
    } else {
        android.graphics.Color.WHITE
    }
}
