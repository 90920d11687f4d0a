package app.common.consumer

import io.reactivex.rxjava3.functions.Consumer

/** The row that a list screen scrolls to: its [index]. */
data class ScrollToIndexState(val index: Int)

/**
 * A screen's consumer of the kind [kind]:
 * - 6: the player rankings' (app.rankings.PlayerRankingsPresenter) selection and row index: the
 *   list scrolls to the row (a ScrollToIndexState of the screen).
 */
class GroupedConsumer(private val kind: Int, private val owner: Any) : Consumer<Pair<Any, Int>> {
    override fun accept(value: Pair<Any, Int>) {
        when (kind) {
            6 -> (owner as presenter.BasePresenter).updateState(ScrollToIndexState(value.second))
            else -> throw IllegalArgumentException("GroupedConsumer has no kind $kind")
        }
    }
}
