package app.guestbanner

import app.peltetro.GuestBannerInput
import localization.LocalizationManager
import mapper.BaseMapper3

/** The login banner that a guest sees: its text and the label of its login button. */
data class GuestBannerUiModel(
    val title: CharSequence,
    val buttonText: CharSequence,
)

/**
 * Builds the login banner over a list for guests; a logged-in user gets none (null), so the list
 * shows no banner row.
 */
class GuestBannerMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun map(input: GuestBannerInput): GuestBannerUiModel? =
        if (input.isGuest) {
            GuestBannerUiModel(
                title = localize("login_title"),
                buttonText = localize("login_button"),
            )
        } else {
            null
        }
}
