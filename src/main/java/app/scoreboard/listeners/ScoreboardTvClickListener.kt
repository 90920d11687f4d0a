package app.scoreboard.listeners

import android.view.View
import com.norrivia.stats.feature.tv.matchdetails.customview.scoreboard.ScoreboardTvView

/**
 * The clicked view is ignored; the action is fetched from scoreboard on every click, not at
 * construction.
 */
class ScoreboardTvClickListener(
    val scoreboard: ScoreboardTvView,
    val actionIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Index 0 runs the first action, any other index the second one
        when (actionIndex) {
            0 -> scoreboard.firstClickAction.invoke()
            else -> scoreboard.secondClickAction.invoke()
        }
    }
}
