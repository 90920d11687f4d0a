/*
 * Re-invokes one of three composables with the captured arguments, as a two-argument Composer
 * callback. The variant field picks the target: 0 is the horizontal fading edge, 1 is the vertical
 * fading edge, and any other value is the dot indicator. The style field holds the position or dot
 * state, and it is cast to the type that the variant expects, so a mismatched pair fails with a
 * ClassCastException.
 */
package app.compose

import com.norrivia.core.compose.customviews.lists.HorizontalFadingEdgePosition
import com.norrivia.core.compose.customviews.lists.VerticalFadingEdgePosition
import com.norrivia.social.feature.app.common.components.DotUiState
import dots.DotIndicators
import factory.AdapterItemFactory
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import m0.s_2
import statsmapper.CollectionUtils
import androidx.compose.ui.Modifier

// Restart lambda shared by the fading-edge and dot composables; variant selects which one is re-invoked.
class ComposableContent(
    val color: Long,
    val size: Float,
    val style: Enum<*>,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Dot-indicator form; it fixes variant at 2, which reaches the else branch.
     */
    constructor(
        state: DotUiState,
        modifier: Modifier,
        size: Float,
        color: Long,
        changed: Int,
        defaults: Int,
    ) : this(color, size, state, modifier, changed, defaults, 2)

    /**
     * The changedFlags argument is ignored; each branch passes s_2.n of the captured changed value
     * with its lowest bit set, plus the captured defaults.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                val position = style as HorizontalFadingEdgePosition
                CollectionUtils.horizontalFadingEdge(color, size, position, modifier, composer, s_2.n(changed or 1), defaults)
            }
            1 -> {
                val position = style as VerticalFadingEdgePosition
                AdapterItemFactory.verticalFadingEdge(color, size, position, modifier, composer, s_2.n(changed or 1), defaults)
            }
            else -> {
                val state = style as DotUiState
                DotIndicators.dotIndicator(state, modifier, size, color, composer, s_2.n(changed or 1), defaults)
            }
        }
    }
}
