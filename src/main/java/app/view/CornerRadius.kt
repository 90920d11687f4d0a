package app.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds this view's corners by [radiusPx] pixels: its outline is a rounded rectangle that clips it. */
fun View.applyCornerRadius(radiusPx: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radiusPx.toFloat())
        }
    }
    clipToOutline = true
}
