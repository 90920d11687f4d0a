package androidx.recyclerview.widget

import app.social.home.ChallengesActionListener

/**
 * A list's scroll listener, its reaction picked by [kind] and acting on [receiver] (the screen or
 * row that owns the list). Kind 7: the horizontal list of suggested friends in the social feed;
 * when the user starts to swipe it, the feed's listener ([ChallengesActionListener]) hears of it.
 * Kind 12: the social video gallery's grid, whose scrolling its view model hears.
 */
class x_2(
    private val kind: Int,
    private val receiver: Any,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (kind) {
            7 -> if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                (receiver as ChallengesActionListener).onFriendSuggestionsScrolled()
            }
            // The other screens' kinds (stats, feeds, chat, notifications) react once their
            // screens' parts write them here; until then their lists scroll without one.
            else -> Unit
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when (kind) {
            // Kind 12: the social video gallery's grid (receiver: its fragment, a base.effect.BaseFragment);
            // its view model hears where the grid is (ScrolledNearEnd) and loads the next page near the end.
            12 -> {
                val layout = recyclerView.layoutManager as? LinearLayoutManager ?: return
                (receiver as base.effect.BaseFragment<*>).requireViewModel()
                    .handleAction(video.actions.ScrolledNearEnd(layout.findFirstVisibleItemPosition(), layout.itemCount))
            }
            else -> Unit
        }
    }
}
