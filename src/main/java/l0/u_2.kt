package l0

import androidx.compose.animation.core.LinearEasing
import V.v0_2

/** The ripple's default animation specs. */
object u_2 {
    /** The default state-layer tween: 15 ms, linear. */
    @JvmField
    val a: v0_2 = v0_2(15, LinearEasing, 2)
}
