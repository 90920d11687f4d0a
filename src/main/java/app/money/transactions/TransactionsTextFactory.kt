/*
 * Looks up the history's labels by key through the localization manager.
 */
package app.money.transactions

import localization.LocalizationManager

/** The transaction history's labels. */
class TransactionsTextFactory(
    private val localizationManager: LocalizationManager,
) {
    /**
     * Returns the manager's text unchanged.
     */
    fun getText(key: String): String = localizationManager.getText(key)
}
