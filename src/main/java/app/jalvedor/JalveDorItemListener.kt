/*
 * Routes a dispatched item to one of two callbacks, chosen by which public constructor built the
 * listener. Type 0 passes the item's match and pick to the match-pick callback, but only when the
 * callback, match and pick are all non-null. Any other type calls clear. The match-pick callback
 * is stored as an untyped Function<Unit> and cast back to its two-argument form in dispatch.
 */
package app.jalvedor

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import betslipactions.JalveDorItemAction
import com.norrivia.sport.jalvedor.models.JalveDorItem

class JalveDorItemListener private constructor(
    val type: Int,
    val clear: (() -> Unit)?,
    val matchPick: Function<Unit>?,
) : JalveDorItemAction {
    constructor(matchPick: ((MatchEvent, Odd) -> Unit)?, clear: (() -> Unit)?) : this(
        0,
        clear,
        matchPick
    )

    constructor(clear: (() -> Unit)?, callback: (() -> Unit)?) : this(1, clear, callback)

    override fun dispatch(jalveDorItem: JalveDorItem) {
        when (type) {
            0 -> {
                // This cast holds because type 0 is set only by the constructor that takes a
                // (MatchEvent, Odd) function.
                @Suppress("UNCHECKED_CAST")
                val onMatchPick = matchPick as ((MatchEvent, Odd) -> Unit)?
                if (onMatchPick != null) {
                    jalveDorItem.match?.let { match ->
                        jalveDorItem.pick?.let { pick -> onMatchPick(match, pick) }
                    }
                }
            }
            else -> clear?.invoke()
        }
    }
}
