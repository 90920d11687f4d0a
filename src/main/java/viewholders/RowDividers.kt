package viewholders

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * The hairline dividers of a list row, drawn over the row: one along its top edge when [top], one
 * along its bottom edge when [bottom], [inset] px in from both sides.
 */
internal class RowDividersDrawable(
    private val top: Boolean,
    private val bottom: Boolean,
    private val inset: Float,
    private val thickness: Float,
    color: Int,
) : Drawable() {

    private val paint = Paint().apply { this.color = color }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (top) canvas.drawRect(b.left + inset, b.top.toFloat(), b.right - inset, b.top + thickness, paint)
        if (bottom) canvas.drawRect(b.left + inset, b.bottom - thickness, b.right - inset, b.bottom.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
