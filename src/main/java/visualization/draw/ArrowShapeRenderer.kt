package visualization.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import com.norrivia.stats.feature.visualization.animation.helper.ArrowHelper

/**
 * Draws an event arrow pointing right from the canvas origin: a shaft half the head's thickness
 * and a head a third of the length, the whole scaled by the draw's scale.
 */
class ArrowShapeRenderer(context: Context, private val colors: VisualizationColorPalette) {

    private val path = Path()

    fun draw(canvas: Canvas, size: ArrowHelper.ArrowSize, scale: Float, paint: Paint) {
        val length = size.width * scale
        val head = size.height * scale
        val headLength = length / 3f
        val shaft = head / 4f
        path.reset()
        path.moveTo(0f, -shaft)
        path.lineTo(length - headLength, -shaft)
        path.lineTo(length - headLength, -head / 2f)
        path.lineTo(length, 0f)
        path.lineTo(length - headLength, head / 2f)
        path.lineTo(length - headLength, shaft)
        path.lineTo(0f, shaft)
        path.close()
        canvas.drawPath(path, paint)
    }
}
