package app.money.browser

import com.norrivia.core.navigation.NavigationKey

/** A money transfer screen as its links drive it: back, and on to another screen. */
interface MoneyTransferFragment {

    fun navigateBack()

    fun navigateTo(screen: NavigationKey, args: Any?)
}
