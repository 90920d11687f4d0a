package app.ui.click

import accountmappers.AccountHeaderUiState
import com.norrivia.core.navigation.NavigationKey

/** The account hub as its presenter drives it. */
interface AccountView {

    /** Shows the top of the hub: who is signed in, their unread messages, the promotions entry. */
    fun bindHeader(header: AccountHeaderUiState)

    /** Shows the hub's rows (a listdata.BaseViewModel). */
    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)

    /** Opens the screen of [screen] with [args]. */
    fun navigateTo(screen: NavigationKey, args: Any?)
}
