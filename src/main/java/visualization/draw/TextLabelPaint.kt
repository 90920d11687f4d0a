package visualization.draw

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette

/**
 * The paints and metrics of an event's two-row label: the primary row (bold, in the accent
 * colour) and the secondary one (in the highlight colour), each with a line paint; sizes in pixels
 * for the context's density. [setMirrored] aligns the text to the right for events on the right.
 */
class TextLabelPaint(context: Context, colors: VisualizationColorPalette) {

    private val density = context.resources.displayMetrics.density

    val primaryTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors.accentColor
        textSize = 14f * density
        isFakeBoldText = true
    }
    val primaryLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors.accentColor
        strokeWidth = 2f * density
    }
    val secondaryTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors.highlightColor
        textSize = 12f * density
    }
    val secondaryLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors.highlightColor
        strokeWidth = 2f * density
    }

    val padding = 8f * density
    val spacing = 4f * density
    val gap = 8f * density
    val trailingOffset = 4f * density
    val iconSize = 16f * density
    val lineWidth = 14f * density
    val rowHeight = (20f * density).toInt()
    val primaryY = 18f * density
    val secondaryY = primaryY + rowHeight

    fun setMirrored(mirrored: Boolean) {
        val align = if (mirrored) Paint.Align.RIGHT else Paint.Align.LEFT
        primaryTextPaint.textAlign = align
        secondaryTextPaint.textAlign = align
    }

    companion object {
        /** The bounds of [text] drawn with [paint]. */
        @JvmStatic
        fun measure(paint: Paint, text: String): Rect = Rect().also { paint.getTextBounds(text, 0, text.length, it) }

        /** The distance from the middle of [paint]'s text to its baseline. */
        @JvmStatic
        fun baseline(paint: Paint): Float = (paint.descent() + paint.ascent()) / 2f
    }
}
