@file:JvmName("Configure")

package viewholder

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

/**
 * Sets up a list row's look: with [showDivider] the row draws a thin divider under its content
 * (a row over a LinearLayout; other rows stay as they are).
 */
fun BaseViewHolder<*, *>.configure(showDivider: Boolean) {
    val row = itemView as? LinearLayout ?: return
    if (showDivider) {
        row.dividerDrawable = GradientDrawable().apply {
            setColor(DIVIDER_COLOR)
            setSize(1, 1)
        }
        row.showDividers = row.showDividers or LinearLayout.SHOW_DIVIDER_END
    } else {
        row.showDividers = row.showDividers and LinearLayout.SHOW_DIVIDER_END.inv()
    }
}

/** The divider's colour: a light grey. */
private const val DIVIDER_COLOR = 0x1F000000
