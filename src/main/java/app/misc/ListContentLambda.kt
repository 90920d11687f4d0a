/*
 * Selects one of five bodies by variant and casts source, callback and the argument to the types
 * that body expects. The secondary constructor only swaps the first two parameters, so either
 * argument order builds the same object. Variants 1 and 2 read and write state held outside this
 * object, so calls are expected once per frame in order. Variants 4 and 5 hand LazyListScope.items
 * a size plus per-index lambdas built from the captured list.
 */
package app.misc

import X.p1_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import lambdas.ItemAtIndexLambda
import rowcontent.RowContentTypeLambda
import rowcontent.RowItemLambda
import rowcontent.RowItemListener
import rowitems.RowKeyLambda
import rowitems.RowListener
import rowmodel.RowModel

// Merged lambda bodies selected by [variant]: an animation frame step, a scroll step driven by an
// animation, a translated and rotated image draw, and two LazyRow contents.
@Suppress("UNCHECKED_CAST")
class ListContentLambda(
    @JvmField val scale: Float,
    @JvmField val source: Any?,
    @JvmField val callback: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(source: Any?, scale: Float, callback: Any?, variant: Int) :
        this(scale, source, callback, variant)

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            1 -> {
                // The argument is a frame time in nanoseconds.
                val frameTimeNanos = (p1 as Number).toLong()
                val state = source as p1_2
                // The first call seeds b with this frame time, so the first elapsed time is zero.
                if (state.b == Long.MIN_VALUE) {
                    state.b = frameTimeNanos
                }

                val value = state.e
                val valueVector = V.o_2(value)
                val targetVector = p1_2.f
                // A scale of 0 takes the play time from the a object instead of dividing;
                // otherwise, for example, 16,000,000 ns elapsed at scale 2 gives 8,000,000.
                val playTime = if (scale == 0f) {
                    state.a.b(V.o_2(value), targetVector, state.c)
                } else {
                    ((frameTimeNanos - state.b) / scale).roundToLong()
                }

                val newValue = (state.a.c(playTime, valueVector, targetVector, state.c) as V.o_2).a
                state.c = state.a.d(playTime, valueVector, targetVector, state.c) as V.o_2
                // Stored so the next frame measures from this one.
                state.b = frameTimeNanos

                // The callback gets old minus new; for example, e going from 10 to 7 passes 3.
                val delta = state.e - newValue
                state.e = newValue
                (callback as (Float) -> Unit).invoke(delta)
                Unit
            }
            2 -> {
                val animationScope = p1 as V.l_2
                val distance = when {
                    // Clamps toward the scale as target: scale 100 with value 130 gives 100, scale
                    // -100 with -130 gives -100, and scale 0 gives 0.
                    scale > 0f -> (animationScope.e.value as Number).toFloat().coerceAtMost(scale)
                    scale < 0f -> (animationScope.e.value as Number).toFloat().coerceAtLeast(scale)
                    else -> 0f
                }

                val previous = source as Ref.FloatRef
                // Only the increment since the last frame is passed on; totals 30 then 50 give
                // deltas 30 and 20.
                val scrollDelta = distance - previous.element
                // a() on the animation scope runs when the callback returns something other than
                // the full delta or when the distance was clamped.
                if (scrollDelta != (callback as X.u0_2).a(scrollDelta) ||
                    distance != (animationScope.e.value as Number).toFloat()
                ) {
                    animationScope.a()
                }

                previous.element += scrollDelta
                Unit
            }
            3 -> {
                val drawScope = p1 as ContentDrawScope
                // Content is drawn first, so the image lands on top of it.
                drawScope.drawContent()
                val image = source as ImageBitmap
                val colorFilter = callback as ColorFilter?
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.size
                // save and restore bracket the translate and rotate, so later drawing is not
                // shifted or turned.
                drawContext.canvas.save()
                val transform = drawContext.transform
                transform.translate(scale, 0f)
                // Rotates 45 degrees about the origin after shifting right by scale pixels.
                transform.rotate(45f, Offset.Zero)
                drawScope.drawImage(image, colorFilter = colorFilter)
                drawContext.canvas.restore()
                // Written back so the context leaves with the size it had on entry.
                drawContext.size = previousSize
                Unit
            }
            4 -> populateLazyRow(p1 as LazyListScope)
            else -> populateLazyRow(p1 as LazyListScope)
        }
    }

    fun populateLazyRow(lazyRowScope: LazyListScope) {
        when (variant) {
            // Variant 4 passes no key lambda, so items are identified by position only.
            4 -> {
                val items = (source as RowModel).items
                val listener = callback as RowItemListener
                val contentType = RowContentTypeLambda.instance
                val size = items.size
                val contentTypeAtIndex = ItemAtIndexLambda(5, items, contentType)
                val itemLambda = RowItemLambda(items, scale, listener, 0)
                val itemContent = u0.e_2(itemLambda, true, -632812321)
                lazyRowScope.items(size, null, contentTypeAtIndex, itemContent)
            }
            else -> {
                val items = source as List<*>
                val key = RowKeyLambda.key
                val listener = callback as RowListener
                val contentType = RowKeyLambda.contentType
                val size = items.size
                val keyAtIndex = ItemAtIndexLambda(8, items, key)
                val contentTypeAtIndex = ItemAtIndexLambda(9, items, contentType)
                val itemLambda = RowItemLambda(items, scale, listener, 1)
                val itemContent = u0.e_2(itemLambda, true, -632812321)
                lazyRowScope.items(size, keyAtIndex, contentTypeAtIndex, itemContent)
            }
        }
    }
}
