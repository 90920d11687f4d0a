package app.ui

import android.graphics.Paint
import android.widget.TextView

/** Makes this text a copy button: underlined and clickable (its click listener does the copying). */
fun TextView.setupCopyView() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    isClickable = true
    isFocusable = true
}
