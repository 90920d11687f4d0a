package accountui

import localization.LocalizationManager

/** The account's labels. */
class AccountLocalizer(private val localizationManager: LocalizationManager) {

    fun label(key: String): String = localizationManager.getString(key)

    /** The label of the share button. */
    fun shareLabel(): String = label("account.raf.share")
}
