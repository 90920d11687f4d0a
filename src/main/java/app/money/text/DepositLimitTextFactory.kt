/*
 * Passes each label key to the localization manager, alone or with format arguments.
 */
package app.money.text

import localization.LocalizationManager

/** The deposit limit tracker's labels. */
class DepositLimitTextFactory(
    private val localizationManager: LocalizationManager,
) {
    fun getText(key: String): String = localizationManager.getText(key)

    /**
     * Spreads args into the varargs of getString.
     */
    fun getFormattedText(key: String, vararg args: Any?): String = localizationManager.getString(key, *args)
}
