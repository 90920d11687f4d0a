/*
 * Reports list drags and the current vertical scroll offset to the fragment's MatchOddsPresenter.
 * Each report is wrapped as a deferred action and passed to fireAndForget.
 */
package app.match.odds

import androidx.recyclerview.widget.RecyclerView

internal class OddsScrollListener(private val fragment: OddsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 1: the user started dragging the list
        if (newState == 1) {
            // The cast throws if the fragment's presenter is not a MatchOddsPresenter.
            val presenter = fragment.getPresenter() as MatchOddsPresenter
            presenter.fireAndForget(
                SQ.f_2(3, OddsDeferredAction(presenter, OddsDeferredAction.KIND_LIST_DRAGGED))
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val presenter = fragment.getPresenter() as MatchOddsPresenter
        // This sends the absolute offset from the top, not the per-call delta dy. For example, two
        // scrolls of 50 px send 100 on the second call.
        val offsetY = recyclerView.computeVerticalScrollOffset()
        presenter.fireAndForget(
            SQ.f_2(3, OddsCarouselSwipeAction(presenter, offsetY, OddsCarouselSwipeAction.KIND_SCROLL_OFFSET))
        )
    }
}
