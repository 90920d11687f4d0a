package databinding

import android.view.View
import com.norrivia.core.view.NestedScrollableHost
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * View binding of the horizontal event list (layout item_events_horizontal_list): a recycler in a
 * host that lets it scroll inside a vertical list.
 */
class ItemEventsHorizontalListBinding(
    @JvmField val root: NestedScrollableHost,
    @JvmField val recyclerView: NorriviaRecyclerView,
) : G3.a_2 {
    override fun getRoot(): View = root
}
