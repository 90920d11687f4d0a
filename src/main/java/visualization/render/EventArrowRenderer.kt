/*
 * Draws an event's two-line label, with a short divider tick after the primary text and an
 * optional icon beside the secondary text. It also computes animated horizontal positions for the
 * label. computePositions and interpolateOffset feed ArrowAnimator.interpolate with label
 * measurements from TextLabelPaint. drawEventLabel lays out text, tick and icon one way for the
 * LEFT side and another way for every other side. Arrow drawing is passed straight to
 * ArrowShapeRenderer.
 */
package visualization.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import com.norrivia.stats.feature.visualization.animation.helper.ArrowHelper
import com.norrivia.stats.feature.visualization.models.VisualizationEventSide
import visualization.draw.ArrowAnimator
import visualization.draw.ArrowShapeRenderer
import visualization.draw.TextLabelPaint
import visualization.model.EventDisplayData

class EventArrowRenderer(
    context: Context,
    val colors: VisualizationColorPalette
) {
    val dimensionPx = context.resources.getDimensionPixelSize(2131166227)

    val arrowDrawer = ArrowShapeRenderer(context, colors)
    val labelDrawer = TextLabelPaint(context, colors)
    val animator = ArrowAnimator()

    var offsetX = -500f
    var progress = 0f
    var step = 0

    companion object {
        @JvmStatic
        fun computePositions(r: EventArrowRenderer, label: String?, scale: Float): FloatArray {
            val interp = r.animator.overshoot.value as OvershootInterpolator

            val paintWidth = TextLabelPaint.measure(r.labelDrawer.primaryTextPaint, label ?: "").width()
            val totalHeight = paintWidth + r.labelDrawer.padding + r.labelDrawer.spacing

            val firstX = r.animator.interpolate(interp, scale, r.offsetX, r.labelDrawer.padding)
            val secondX = r.animator.interpolate(interp, scale, -500f, totalHeight)

            return floatArrayOf(firstX, secondX)
        }
    }

    fun interpolateOffset(scale: Float): Float {
        val linear = animator.linear.value as LinearInterpolator
        // scale is capped at 1 from above only, so 1.4 behaves like 1 while negative values pass
        // through unchanged.
        return animator.interpolate(linear, minOf(scale, 1f), 100f, labelDrawer.secondaryY)
    }

    fun drawArrow(canvas: Canvas, size: ArrowHelper.ArrowSize, scale: Float, paint: Paint) {
        arrowDrawer.draw(canvas, size, scale, paint)
    }

    fun drawEventLabel(
        canvas: Canvas,
        positionsX: FloatArray,
        positionY: FloatArray?,
        alphas: IntArray,
        displayData: EventDisplayData,
        icon: Float
    ) {
        // Missing labels become empty strings so that measuring and drawing still run.
        val primaryLabel = displayData.primaryLabel ?: ""

        val secondaryLabel = displayData.secondaryLabel ?: ""

        // alphas needs at least two entries. Index 0 fades the primary text and tick; index 1
        // fades the secondary text and, through the secondary line paint, the icon. These paints
        // are shared, so the values persist after the call.
        labelDrawer.primaryTextPaint.apply { alpha = alphas[0] }
        labelDrawer.primaryLinePaint.apply { alpha = alphas[0] }
        labelDrawer.secondaryTextPaint.apply { alpha = alphas[1] }
        labelDrawer.secondaryLinePaint.apply { alpha = alphas[1] }

        val priBounds = TextLabelPaint.measure(labelDrawer.primaryTextPaint, primaryLabel)
        val secBounds = TextLabelPaint.measure(labelDrawer.secondaryTextPaint, secondaryLabel)

        val startMirrored = displayData.side == VisualizationEventSide.LEFT
        val imgSize = labelDrawer.iconSize
        var imgStartOffset = 0f
        val imgEndX = displayData.side

        val iconBitmap = displayData.icon

        var paintX: Float
        var linePos: Float
        var secondaryX: Float

        val textOffset: Float = labelDrawer.gap

        // On the LEFT side the positions are start points and the tick sits past the primary text
        // by gap plus trailingOffset. With an icon, a secondary start of 40, gap 8 and iconSize 24
        // puts the text at 72.
        if (startMirrored) {
            labelDrawer.setMirrored(false)
            val primaryStart = positionsX[0]
            val secondaryStart = positionsX[1]

            paintX = primaryStart
            secondaryX = secondaryStart

            linePos = paintX + priBounds.width() + textOffset + labelDrawer.trailingOffset

            // The icon takes the secondary start, the secondary text moves past it
            if (iconBitmap != null) {
                imgStartOffset = secondaryX
                secondaryX = textOffset + imgSize + secondaryX
            }
        } else {
            // Other sides add each text's measured width to its position and place the tick and
            // the icon one gap beyond those points; here the icon does not shift the text.
            labelDrawer.setMirrored(true)
            paintX = positionsX[0] + priBounds.width()
            secondaryX = positionsX[1] + secBounds.width()

            linePos = paintX + textOffset

            if (iconBitmap != null) {
                imgStartOffset = secondaryX + textOffset
            }
        }

        // Without positionY, the label drawer's default rows are used and the tick and icon are
        // centred at half of rowHeight. With positionY, both entries are read and each centre is
        // its y minus that paint's baseline value.
        val primaryY = positionY?.get(0) ?: labelDrawer.primaryY
        val secondaryY = positionY?.get(1) ?: labelDrawer.secondaryY
        val h = labelDrawer.rowHeight

        val priCy: Float = if (positionY != null) {
            positionY[0] - TextLabelPaint.baseline(labelDrawer.primaryTextPaint)
        } else {
            (h / 2).toFloat()
        }
        val secCy: Float = if (positionY != null) {
            positionY[1] - TextLabelPaint.baseline(labelDrawer.secondaryTextPaint)
        } else {
            (h / 2).toFloat()
        }

        canvas.drawText(primaryLabel, paintX, primaryY, labelDrawer.primaryTextPaint)

        val lw = labelDrawer.lineWidth
        val halfLw = lw / 2f

        // The four floats make one vertical segment at linePos, lineWidth long and centred on
        // priCy; for example, priCy 20 with lineWidth 6 spans 17 to 23.
        canvas.drawLines(
            floatArrayOf(
                linePos,
                priCy - halfLw,
                linePos,
                priCy + halfLw
            ),
            labelDrawer.primaryLinePaint
        )

        canvas.drawText(secondaryLabel, secondaryX, secondaryY, labelDrawer.secondaryTextPaint)

        if (iconBitmap != null) {
            // A negative width mirrors the icon horizontally
            val flip = if (imgEndX == VisualizationEventSide.RIGHT) -1 else 1
            val scaledSize = (imgSize * icon).toInt()
            val scaledBitmap = Bitmap.createScaledBitmap(iconBitmap, scaledSize * flip, scaledSize, false)
            // Centres the scaled icon within the iconSize slot horizontally and on secCy
            // vertically; iconSize 24 with icon 0.5 gives scaledSize 12 and an offset of 6.
            val offset = (imgSize - scaledSize) / 2f
            canvas.drawBitmap(scaledBitmap, imgStartOffset + offset, secCy - scaledSize / 2f, labelDrawer.secondaryLinePaint)
        }
    }
}
