package databinding

import androidx.viewbinding.ViewBinding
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
) : ViewBinding {
    override fun getRoot(): View = root
}
