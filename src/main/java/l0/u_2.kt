package l0

import V.B_2
import V.v0_2

/** The ripple's default animation specs. */
object u_2 {
    /** The default state-layer tween: 15 ms, linear. */
    @JvmField
    val a: v0_2 = v0_2(15, B_2.c, 2)
}
