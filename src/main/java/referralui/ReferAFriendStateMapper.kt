package referralui

import localization.LocalizationManager

/** The texts of the refer-a-friend screen. */
class ReferralLocalizer(val localizationManager: LocalizationManager) {

    fun localizeString(key: String): String = localizationManager.localize(key)

    fun localizeFormatted(key: String, vararg args: Any?): CharSequence = localizationManager.localize(key, *args)
}

/**
 * Maps the player's referrals to the friends part of the screen (app.ui.text.TaggedThunk tag 10;
 * null while they are unknown).
 */
class ReferAFriendStateMapper(val localizer: ReferralLocalizer)
