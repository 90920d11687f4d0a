package palette

import com.norrivia.stats.feature.visualization.animation.color.VisualizationColorPalette
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import usecase.SmallVisualizationFrame
import usecase.SmallVisualizationMatch

/** A visualization frame with the palette it is drawn in. */
data class PaletteFrame(val frame: SmallVisualizationFrame, val palette: VisualizationColorPalette)

/**
 * The palette of a match's small visualization, kept in [holder] (kind 1): the first match value
 * sets it (live matches get the highlight accent), and each frame is paired with it.
 */
class PaletteLambda(
    private val kind: Int,
    private val holder: Ref.ObjectRef<VisualizationColorPalette>,
) : Consumer<Any>, Function<Any, Any> {

    override fun accept(value: Any) {
        val match = value as SmallVisualizationMatch
        holder.element = if (match.isLive) {
            VisualizationColorPalette(accentColor = VisualizationColorPalette().highlightColor)
        } else {
            VisualizationColorPalette()
        }
    }

    override fun apply(value: Any): Any = when (kind) {
        1 -> PaletteFrame(value as SmallVisualizationFrame, holder.element ?: VisualizationColorPalette())
        else -> throw IllegalArgumentException("No palette step of kind $kind")
    }
}
