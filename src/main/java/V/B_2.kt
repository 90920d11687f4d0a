package V

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** The easing curves that the animations name. */
object B_2 {
    /** Linear easing: the fraction of time is the fraction of the change. */
    @JvmField
    val c: Easing = LinearEasing
}
