/*
 * Draws the drawable shifted vertically so that it lines up with the line's bottom, sits a font
 * descent above it, or is centred between top and bottom. Saving and restoring the canvas keeps
 * the translation from reaching later drawing.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference
import com.norrivia.core.spannable.DrawableSpanAlignment

/**
 * Version of [ImageSpan] that allows for aligning an image using [DrawableSpanAlignment].
 */
class AlignedImageSpan(
    drawable: Drawable,
    private val verticalAlignment: DrawableSpanAlignment
) : ImageSpan(drawable) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The drawable is fetched once and reused while the weak reference still holds it.
        val drawable = cachedDrawable?.get() ?: getDrawable().also { cachedDrawable = WeakReference(it) }
        canvas.save()

        val transY = when (verticalAlignment) {
            DrawableSpanAlignment.BOTTOM -> bottom - drawable.bounds.bottom.toFloat()
            DrawableSpanAlignment.BASELINE -> bottom - drawable.bounds.bottom.toFloat() - paint.fontMetrics.descent
            // Halving uses integer division: top 0, bottom 41 and height 21 give 0 + 20 − 10 = 10.
            DrawableSpanAlignment.CENTER -> (top + ((bottom - top) / 2).toFloat() - drawable.bounds.height()/2).toFloat()
        }

        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
