package com.norrivia.stats.feature.tv.matchdetails.customview.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.scoreboard.listeners.ScoreboardTvNoOpAction

/**
 * The match TV page's scoreboard: it holds the two actions that its buttons run
 * (app.scoreboard.listeners.ScoreboardTvClickListener reads them on each click, so an action set
 * later is the one that runs); until they are set, each is its no-op ([ScoreboardTvNoOpAction]).
 */
class ScoreboardTvView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** What the first button runs. */
    var firstClickAction: () -> Unit = ScoreboardTvNoOpAction.NO_OP_FIRST

    /** What the second button runs. */
    var secondClickAction: () -> Unit = ScoreboardTvNoOpAction.NO_OP_SECOND
}
