package odds.state

import android.animation.ArgbEvaluator

/**
 * The fill colour animation of an odd button whose selection changed now ([startTime]):
 * [isForward] is true when it became selected (default colour to selected colour), false the other
 * way; [evaluator] blends the two colours.
 */
class LayoutManagerHolder(val isForward: Boolean) {

    val startTime: Long = System.currentTimeMillis()

    val evaluator: ArgbEvaluator = ArgbEvaluator()
}
