/*
 * Handles touches on a TextView. ACTION_DOWN records the ClickableTextSpan under the finger, and a
 * following single tap runs its clickListener and clears the record. Every event goes only to the
 * gesture detector, so the base class's link handling never runs.
 */
package text.spans

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

internal class SpanLinkMovementMethod(context: Context) : LinkMovementMethod() {
    private var pressedSpan: ClickableTextSpan? = null
    private var lastWidget: TextView? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Ignores taps with no recorded ACTION_DOWN, but a tap that landed off any span still
            // returns true.
            if (lastWidget == null) return false

            pressedSpan?.clickListener?.invoke()
            pressedSpan = null
            lastWidget = null
            return true
        }
    })

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Converts to layout coordinates: x 120, padding 16 and scroll 0 give 104.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY

            pressedSpan = widget.layout
                .getOffsetForHorizontal(widget.layout.getLineForVertical(y), x.toFloat())
                .let { off ->
                    buffer.getSpans(off, off, ClickableTextSpan::class.java).lastOrNull()
                }
            lastWidget = widget
        }

        return gestureDetector.onTouchEvent(event)
    }
}
