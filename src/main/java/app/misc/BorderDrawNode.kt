/*
 * A draw modifier node that paints a solid color and then a brush, both clipped to the node's
 * shape, and then the wrapped content on top. The first four fields are inputs that draw() only
 * reads. The last four record the outline built on the previous non-rectangular pass. A shape that
 * is the RectangleShape singleton fills the whole draw area with no outline. Any other shape
 * becomes an Outline, which is reused while size, layout direction and shape stay the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.misc

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.LayoutDirection

// Fills the shape with a color and a brush behind the content; the outline is cached per size,
// layout direction and shape.
class BorderDrawNode : Modifier.Node(), DrawModifierNode {

    /**
     * Fill color for the first layer; Color.Unspecified skips that layer in both branches.
     */
    var cachedSize: Color = Color(0UL)
    var borderImage: Brush? = null
    /**
     * Read only as the alpha of the brush layer.
     */
    var borderWidth = 0f
    /**
     * Must be non-null whenever it is not RectangleShape and the cache misses, or the !! below
     * throws.
     */
    var borderStyle: Shape? = null
    /**
     * These three cache keys start null and size is never null, so the first non-rectangular pass
     * always builds a new outline.
     */
    var cachedBounds: Size? = null
    var direction: LayoutDirection? = null
    var cachedBorderPainter: Outline? = null
    var lastBorderStyle: Shape? = null

    override fun ContentDrawScope.draw() {
        // Identity check: only the RectangleShape object takes this path, so another shape that
        // happens to be rectangular goes through the outline branch.
        if (borderStyle === RectangleShape) {
            if (cachedSize != Color.Unspecified) {
                drawRect(cachedSize)
            }

            // For example, borderWidth 0.5f draws the brush half transparent over the color.
            borderImage?.let { drawRect(it, alpha = borderWidth) }
        } else {
            val currentSize = size
            // All three keys must match for a hit; a resize from 100x40 to 120x40 builds a new
            // outline even with the same shape.
            val painter = if (
                currentSize == cachedBounds &&
                layoutDirection == direction &&
                lastBorderStyle == borderStyle
            ) {
                // Non-null on a hit, because the keys can only match after a previous pass stored
                // them together with a painter.
                cachedBorderPainter!!
            } else {
                borderStyle!!.createOutline(
                    size,
                    layoutDirection,
                    this,
                )
            }

            if (cachedSize != Color.Unspecified) {
                val color = cachedSize
                when (painter) {
                    is Outline.Rectangle -> {
                        val rect = painter.rect
                        // Fills only the outline's rect, which may be offset from the origin, at
                        // full opacity.
                        drawRect(
                            color,
                            Offset(rect.left, rect.top),
                            Size(rect.width, rect.height),
                            1f,
                            Fill,
                            null,
                            DrawScope.DefaultBlendMode,
                        )
                    }
                    is Outline.Rounded -> {
                        val borderRect = painter.roundRectPath
                        // With no path from the outline, all four corners use the bottom-left x
                        // radius; otherwise the supplied path is filled as it is.
                        if (borderRect == null) {
                            val roundRect = painter.roundRect
                            val radius = roundRect.bottomLeftCornerRadius.x
                            drawRoundRect(
                                color,
                                Offset(roundRect.left, roundRect.top),
                                Size(roundRect.width, roundRect.height),
                                CornerRadius(radius, radius),
                                Fill,
                                1f,
                                null,
                                DrawScope.DefaultBlendMode,
                            )
                        } else {
                            drawPath(borderRect, color, 1f, Fill, null, DrawScope.DefaultBlendMode)
                        }
                    }
                    is Outline.Generic -> {
                        drawPath(painter.path, color, 1f, Fill, null, DrawScope.DefaultBlendMode)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The brush layer repeats the same three outline cases over the color, with
            // borderWidth as alpha.
            borderImage?.let {
                val alpha = borderWidth
                when (painter) {
                    is Outline.Rectangle -> {
                        val rect = painter.rect
                        drawRect(
                            it,
                            Offset(rect.left, rect.top),
                            Size(rect.width, rect.height),
                            alpha,
                            Fill,
                            null,
                            DrawScope.DefaultBlendMode,
                        )
                    }
                    is Outline.Rounded -> {
                        val borderRect = painter.roundRectPath
                        if (borderRect == null) {
                            val roundRect = painter.roundRect
                            val radius = roundRect.bottomLeftCornerRadius.x
                            drawRoundRect(
                                it,
                                Offset(roundRect.left, roundRect.top),
                                Size(roundRect.width, roundRect.height),
                                CornerRadius(radius, radius),
                                alpha,
                                Fill,
                                null,
                                DrawScope.DefaultBlendMode,
                            )
                        } else {
                            drawPath(borderRect, it, alpha, Fill, null, DrawScope.DefaultBlendMode)
                        }
                    }
                    is Outline.Generic -> {
                        drawPath(painter.path, it, alpha, Fill, null, DrawScope.DefaultBlendMode)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Written only after both layers are drawn, so the next frame compares against this
            // pass; the rectangle branch never updates these fields.
            cachedBorderPainter = painter
            cachedBounds = size
            direction = layoutDirection
            lastBorderStyle = borderStyle
        }

        // Content comes last, so both layers sit behind it.
        drawContent()
    }
}
