package app.money.transactions.list

import com.norrivia.core.navigation.NavigationKey

/** The transaction history screen as its rows drive it: on to another screen. */
fun interface TransactionsListFragment {
    fun navigateTo(screen: NavigationKey, args: Any?)
}
