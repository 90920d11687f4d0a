package V

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * An easing along the cubic Bézier curve from (0, 0) to (1, 1) whose first control point is
 * ([x1], [y1]) and whose second one is ([x2], 1): the curve leaves the end value at rest. A [y1]
 * above 1 overshoots the target on the way and settles back (challenge progress bars use
 * (0.1, 1.2, 0.64)).
 */
class v_2(x1: Float, y1: Float, x2: Float) : Easing {

    private val curve = CubicBezierEasing(x1, y1, x2, 1f)

    override fun transform(fraction: Float): Float = curve.transform(fraction)
}
