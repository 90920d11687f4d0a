/*
 * Inflates the fragment_search_v2 layout and builds its FragmentSearchV2Binding, failing fast when
 * a required child view is absent. The root is always inflated detached and is added to parent
 * only when attach is true. Required views are checked in a fixed order. The nested search bar
 * container must itself hold a button and an input before SearchBarBinding is built. Otherwise a
 * NullPointerException naming the first missing view's resource is thrown instead of returning a
 * partial binding.
 */
package app.search

import core.inflater.InflaterFunction
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.casino.feature.R
import com.norrivia.casino.feature.databinding.FragmentSearchV2Binding
import com.norrivia.core.view.NorriviaAppBar
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import core.searchbar.SearchBarBinding

object SearchBindingInflater : InflaterFunction<FragmentSearchV2Binding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentSearchV2Binding {
        val view = inflater.inflate(R.layout.fragment_search_v2, parent, false)
        if (attach) parent!!.addView(view)
        // missingId is advanced just before each lookup, so when a check fails it already holds
        // the failing id. For example, a null contentList result leaves it at R.id.contentList.
        var missingId = R.id.appbar
        if ((c_2.C(view, R.id.appbar) as NorriviaAppBar?) != null) {
            missingId = R.id.clearTextButton
            val button = c_2.C(view, R.id.clearTextButton) as ImageButton?
            if (button != null) {
                missingId = R.id.search_empty_state
                if ((c_2.C(view, R.id.search_empty_state) as EmptyScreenView?) != null) {
                    missingId = R.id.contentList
                    val recyclerView = c_2.C(view, R.id.contentList) as NorriviaRecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.search_bar_container
                        val searchBar = c_2.C(view, R.id.search_bar_container)
                        if (searchBar != null) {
                            var missingBarId = R.id.search_bar_button
                            val barButton = c_2.C(searchBar, R.id.search_bar_button) as ImageButton?
                            if (barButton != null) {
                                // The container is cast to LinearLayout and passed as two of
                                // SearchBarBinding's arguments, so a container of another type
                                // throws ClassCastException.
                                val barLayout = searchBar as LinearLayout
                                missingBarId = R.id.search_input
                                val input = c_2.C(searchBar, R.id.search_input) as EditText?
                                if (input != null) {
                                    val searchBarBinding = SearchBarBinding(barLayout, barButton, barLayout, input, 1)
                                    return FragmentSearchV2Binding(view as LinearLayout, button, recyclerView, searchBarBinding)
                                }
                            }
                            // Missing children of the search bar are reported here, using
                            // missingBarId and the container's resources. The outer throw is
                            // reached only when a top-level lookup is null.
                            val resourceName = searchBar.resources.getResourceName(missingBarId)
                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
