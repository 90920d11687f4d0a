package visualization.draw

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

/** The interpolators of the event arrows' slides, and the position of a slide at a fraction. */
class ArrowAnimator {
    val overshoot: Lazy<OvershootInterpolator> = lazy { OvershootInterpolator() }
    val linear: Lazy<LinearInterpolator> = lazy { LinearInterpolator() }

    /** The position between [from] and [to] at [fraction] of the slide, as [interpolator] eases it. */
    fun interpolate(interpolator: Interpolator, fraction: Float, from: Float, to: Float): Float =
        from + (to - from) * interpolator.getInterpolation(fraction)
}
