package app.rx.mappers

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.norrivia.sport.R
import fragment.BasePresenterFragment
import listdata.BaseViewModel

/**
 * The list of the events that a sport search finds (the search pager's match pages), as its
 * presenter sees it: it shows the spinner while a search runs, clears a stale empty screen when
 * new results come and shows the mapped rows. The screen is a [BasePresenterFragment] whose layout
 * holds the emptyScreen and lvProgress views (fragment_search_matches_list).
 */
internal interface SearchMatchesListContract {

    /** A search started ([isSearching]) or ended: the spinner over the list shows while it runs. */
    fun navigateToSearchScreen(isSearching: Boolean) {
        // The search's state may change on another thread: the views change on the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { navigateToSearchScreen(isSearching) }
            return
        }
        val screen = this as BasePresenterFragment<*>
        screen.setLoading(isSearching)
        screen.view?.findViewById<View>(R.id.lvProgress)?.visibility = if (isSearching) View.VISIBLE else View.GONE
    }

    /** New results of the search came: the empty screen of an earlier search goes away. */
    fun searchByTeams(results: Any?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { searchByTeams(results) }
            return
        }
        (this as Fragment).view?.findViewById<View>(R.id.emptyScreen)?.visibility = View.GONE
    }

    /** Shows the rows of [viewModel] in the list, or its empty screen when it has no rows. */
    fun bind(viewModel: BaseViewModel) {
        val screen = this as BasePresenterFragment<*>
        screen.updateListData(viewModel, null)
        screen.view?.findViewById<View>(R.id.emptyScreen)?.visibility =
            if (viewModel.items.isEmpty() && viewModel.emptyScreen != null) View.VISIBLE else View.GONE
    }
}
