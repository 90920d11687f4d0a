package accountholders

import com.norrivia.core.navigation.NavigationKey

/** The balance header of the account hub: the player's balances and the deposit and withdraw actions. */
data class AccountHeaderRowUiState(
    val balanceLabel: CharSequence,
    val balance: CharSequence,
    val details: CharSequence?,
    val depositLabel: CharSequence,
    val withdrawLabel: CharSequence,
)

/** A section title of the account hub's rows. */
data class AccountSectionUiState(val title: CharSequence)

/** A row that opens the screen of [screenType] (with [argsData]); [value] shows at its end. */
data class AccountRowUiState(
    val screenType: NavigationKey,
    val title: CharSequence,
    val value: CharSequence? = null,
    val argsData: Any? = null,
)

/** What a guest sees in place of the account: why, and the action that opens [screenType] (the login). */
data class AccountEmptyUiState(
    val message: CharSequence,
    val actionLabel: CharSequence,
    val screenType: NavigationKey,
)

/** The footer line of the account hub (who is signed in). */
data class AccountFooterUiState(val text: CharSequence)
