/*
 * Measures the child once with the incoming constraints and reports a size offset by a padding in
 * pixels. Placement is left to InsetPlacementLambda, which receives the same padding and variant.
 */
package app.misc

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda

// Measure lambdas: variant 0 shrinks the layout by twice [FlowValue.value] (never below zero),
// variant 1 grows it by the same amount.
class LayoutMeasureLambda(
    @JvmField val variant: Int,
) : Lambda<MeasureResult>(3), Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(p1: MeasureScope, p2: Measurable, p3: Constraints): MeasureResult =
        measure(p1, p2, p3)

    fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Doubled before rounding; for example, 4.dp at density 2 becomes 16 px, so a 100 px child
        // reports 84 px in variant 0 and 116 px in variant 1.
        val padding = scope.roundToPx(FlowValue.value * 2)

        // Variant 0 reads measuredWidth and measuredHeight, variant 1 reads width and height;
        // these differ when the child measured outside the constraints.
        return if (variant == 0) {
            scope.layout(
                (placeable.measuredWidth - padding).coerceAtLeast(0),
                (placeable.measuredHeight - padding).coerceAtLeast(0),
                emptyMap(),
                InsetPlacementLambda(placeable, padding, 0),
            )
        } else {
            scope.layout(
                placeable.width + padding,
                placeable.height + padding,
                emptyMap(),
                InsetPlacementLambda(placeable, padding, 1),
            )
        }
    }

    /**
     * Each instance holds only its variant, so one of each serves every caller.
     */
    companion object {
        @JvmField
        val minSizeMeasure = LayoutMeasureLambda(0)

        @JvmField
        val wrapSizeMeasure = LayoutMeasureLambda(1)
    }
}
