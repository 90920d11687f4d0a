/*
 * Holds two shared three-argument composable callbacks chosen by kind. Kind 0 ignores its first
 * argument and draws placeholder content; any other kind draws the EventItem passed first.
 */
package app.player.navigation

import common.AppUtils
import eventmodel.EventItem
import eventui.EventItemFactory
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class PlayerScreenLambda(val kind: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override operator fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Unit {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                AppUtils.placeholderContent(composer, 0)
                return Unit
            }

            else -> {
                val item = p0 as EventItem
                val composer = p1 as Composer
                (p2 as Number).toInt()
                EventItemFactory.eventItem(item, null, composer, 8, 2)
                return Unit
            }
        }
    }

    companion object {
        /**
         * Index 0 backs contentLambda and index 1 backs screenLambda.
         */
        val contentLambda =
            PlayerScreenLambda(0)
        val screenLambda =
            PlayerScreenLambda(1)
    }
}
