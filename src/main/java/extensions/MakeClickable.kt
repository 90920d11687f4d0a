package extensions

import android.graphics.Paint
import android.widget.TextView

/** Makes the text a link to tap: clickable, focusable and underlined. */
fun TextView.makeClickable() {
    isClickable = true
    isFocusable = true
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
