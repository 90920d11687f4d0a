package textview

import android.widget.TextView
import androidx.annotation.ColorInt

/** Colours this view's text with [color] (a color value, not a resource). */
fun TextView.applyTextColor(@ColorInt color: Int) {
    setTextColor(color)
}
