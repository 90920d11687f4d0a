/*
 * Builds the ItemEventsHorizontalListBinding for EventsHorizontalListViewHolder: the layout is
 * inflated detached, added to parent only when attachToParent is true, and its one required
 * NorriviaRecyclerView fetched by ID. A null result throws a NullPointerException with the ID's
 * resource name. Otherwise the root is cast to NestedScrollableHost, and any other root type fails
 * with ClassCastException.
 */
package eventcard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.c_2
import com.norrivia.core.view.NestedScrollableHost
import com.norrivia.core.view.list.NorriviaRecyclerView
import databinding.ItemEventsHorizontalListBinding
import inflation.InflaterFunction

// Inflates the horizontal events list layout and looks up its recycler view.
object EventsHorizontalListInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemEventsHorizontalListBinding {
        val view = inflater.inflate(2131558834, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val recyclerView = c_2.C(view, 2131364080) as NorriviaRecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(2131364080)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return ItemEventsHorizontalListBinding(view as NestedScrollableHost, recyclerView)
    }
}
