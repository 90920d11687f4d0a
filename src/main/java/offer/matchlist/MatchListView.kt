package offer.matchlist

import com.norrivia.core.view.filter.FloatingFilterView
import core.view.CasinoNavigationView
import mvp.BaseListView
import snackbar.SnackbarMessage

/**
 * The live match list screen (one page of the Live tab): it shows the rows that its presenter maps
 * from the live events of one sport, opens the screens that a row leads to, shows the presenter's
 * messages and hands out its pull filter bar, which the presenter folds away when it needs to.
 */
interface MatchListView : BaseListView, CasinoNavigationView {

    /** Shows [message] to the user (a failed favourite toggle, for one). */
    fun showSnackbarMessage(message: SnackbarMessage)

    /** The pull filter bar over the list, or null while the screen has none. */
    fun floatingFilterView(): FloatingFilterView?
}
