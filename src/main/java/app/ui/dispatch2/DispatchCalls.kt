package app.ui.dispatch2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import challenge.ChallengeState
import challenge.PastChallengeItemUiState
import challenge.PastChallengesResult
import lazylist.ListScope
import lazylist.ListScopeImpl
import org.joda.time.DateTime
import rowlambdas.RowContentLambda
import runtime.ComposableLambda
import uiutils.UiExtensions

/*
 * The members that DispatchLambda calls in another form than the libraries and classes declare
 * them: Compose's drawing properties called as getters and setters, joda-time's comparisons and
 * day arithmetic under short names, and the rows of a past challenges state.
 */

/** The time is after [other]. */
internal fun DateTime.a(other: DateTime): Boolean = isAfter(other)

/** The time is before [other]. */
internal fun DateTime.c(other: DateTime): Boolean = isBefore(other)

/** The time [days] days later. */
internal fun DateTime.y(days: Int): DateTime = plusDays(days)

/** The time [days] days earlier. */
internal fun DateTime.v(days: Int): DateTime = minusDays(days)

internal fun DrawScope.center(): Offset = center

internal fun DrawScope.size(): Size = size

internal fun DrawScope.drawContext(): DrawContext = drawContext

internal fun DrawContext.size(): Size = size

internal fun DrawContext.setSize(size: Size) {
    this.size = size
}

internal fun DrawContext.canvas(): Canvas = canvas

/** Rotates the drawing by [degrees] around [pivot]. */
internal fun DrawTransform.rotate(pivot: Offset, degrees: Float) {
    rotate(degrees, pivot)
}

/** The fill style, as the drawing code names the Fill object. */
internal val Fill.INSTANCE: Fill
    get() = this

/** Compose's blend modes in the order of their values (Clear = 0 ... Luminosity = 28). */
private val BLEND_MODES = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
    BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
    BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
    BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn,
    BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference, BlendMode.Exclusion,
    BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

/** drawCircle with the blend mode given by its value ([blendMode], see [BLEND_MODES]; others draw over). */
internal fun DrawScope.drawCircle(
    brush: Brush,
    radius: Float,
    center: Offset,
    alpha: Float,
    style: DrawStyle,
    colorFilter: ColorFilter?,
    blendMode: Int,
) {
    drawCircle(brush, radius, center, alpha, style, colorFilter, BLEND_MODES.getOrElse(blendMode) { BlendMode.SrcOver })
}

/** The past challenges a challenge state lists (none while it loads). */
internal val ChallengeState.entries: List<PastChallengeItemUiState>
    get() = (this as? PastChallengesResult)?.pastChallengeItemUiStates ?: emptyList()

/** Adds one row per item of [items] to [scope], in order; each row calls [onClick] with its item. */
internal fun UiExtensions.addItems(scope: ListScope, items: List<*>, onClick: Function1<*, *>) {
    val rows = RowContentLambda(0, items, onClick)
    if (scope is ListScopeImpl) {
        scope.items(items.size, null, { index -> items[index]?.javaClass }, ComposableLambda(rows, true, 0))
    } else {
        for (index in items.indices) {
            scope.item(null, items[index]?.javaClass, ComposableLambda(rows.at(index), true, 0))
        }
    }
}
