/*
 * Inflates the search-matches list layout and builds its view binding, with the same parameters as
 * a generated ViewBinding inflate function. It checks three required children in order (empty
 * screen, loading view, recycler view) and throws NullPointerException naming the first one
 * missing; only the root and the recycler view end up in the binding.
 */
package app.rx.mappers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.sport.R
import com.norrivia.sport.databinding.FragmentSearchMatchesListBinding

internal val SearchMatchesListBindingInflater = { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
	val view = inflater.inflate(R.layout.fragment_search_matches_list, parent, false)
	if (attach) {
		// Inflation uses attachToRoot false, so the view is added here by hand; parent must be
		// non-null whenever attach is true.
		parent!!.addView(view)
	}
	// The empty screen and loading views are only checked for presence; the binding keeps the recycler view.
	val emptyScreen = R.id.emptyScreen
	val rvEmptyScreen = com.bumptech.glide.c_2.C(view, emptyScreen) as EmptyScreenView?

	if (rvEmptyScreen != null) {
		val lvProgress = R.id.lvProgress
		val lvProgressBar = com.bumptech.glide.c_2.C(view, lvProgress) as NorriviaLoadingView?
		if (lvProgressBar != null) {
			val recyclerView = R.id.recyclerView
			val rvRecycleView = com.bumptech.glide.c_2.C(view, recyclerView) as PullFilterRecyclerView?
			if (rvRecycleView != null) {
				// Casting the root assumes the layout's top element is a RelativeLayout; any other
				// root type throws ClassCastException.
				FragmentSearchMatchesListBinding(
					view as RelativeLayout,
					rvRecycleView
				)
			} else {
				throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(recyclerView)}")
			}
		} else {
			throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(lvProgress)}")
		}
	} else {
		throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(emptyScreen)}")
	}
}
