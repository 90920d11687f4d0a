package app.social.profile2

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import userprofile.AdditionalDetailsUiModel

/**
 * What the profile's header, onboarding form and pages ask of the profile's presenter
 * (UserProfilePresenter).
 */
interface ChatMessageActions {

    /** Opens the log-in screen. */
    fun openLogin()

    /** The user picked the tab of [newPage]. */
    fun onPageSelected(newPage: AdditionalDetailsUiModel)

    /** Signs the user up to social with the onboarding form's fields. */
    fun updateDisplayName(displayName: String, subtitle: String?, description: String?)

    /** Opens [argsData]'s address in the in-app browser (terms, privacy policy). */
    fun openBrowser(argsData: BrowserFragmentArgsData)
}
