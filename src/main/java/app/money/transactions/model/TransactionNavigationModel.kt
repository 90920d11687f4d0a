package app.money.transactions.model

import com.norrivia.core.navigation.NavigationKey

/** Where a transaction's row leads: the [screen] and its [argsData]. */
data class TransactionNavigationModel(
    val screen: NavigationKey,
    val argsData: Any?,
)
