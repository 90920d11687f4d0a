package jp

import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import core.view.CasinoNavigationView
import emptystate.EmptyStateModel

/** The following feed's screen as SocialFeedPresenter drives it. */
interface SocialFeedView : CasinoNavigationView {

    /** Shows or hides the loading indicator. */
    fun showLoading(isLoading: Boolean)

    /** Shows the empty (or error) state [model] in place of the feed. */
    fun showEmptyView(model: EmptyStateModel)

    /** Shows the banner that invites the user to the leagues (challenges), or hides it. */
    fun showLeaguesBanner(isVisible: Boolean)

    /** Opens the bottom sheet with a ticket's actions ([items]). */
    fun openTicketMenu(items: List<BottomSheetDialogItem>)
}
