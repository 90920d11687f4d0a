package V

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/**
 * A tween of [a] milliseconds along the easing [b], with no delay. [defaults] is the caller's
 * default-argument mask (the delay is always left at its default, 0).
 */
class v0_2(
    @JvmField val a: Int,
    @JvmField val b: Easing,
    defaults: Int,
) {
    /** The Compose tween spec for a Float animation with this duration and easing. */
    val spec: TweenSpec<Float> get() = TweenSpec(a, 0, b)
}
