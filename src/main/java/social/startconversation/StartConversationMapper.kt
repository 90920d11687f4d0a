package social.startconversation

import localization.LocalizationManager

/** The texts of the start-conversation pager: its label keys in the current language. */
class StartConversationMapper(private val localizationManager: LocalizationManager) {

    fun localize(key: String): String = localizationManager.localize(key)
}
