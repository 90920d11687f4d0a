package app.social.profile2

import social.onboarding.OnboardingFormState
import userprofile.AdditionalDetailsUiModel
import userprofile.UserProfilePagerUiState

/** The social profile screen as its presenter drives it (SocialProfileFragment). */
interface UserProfileView {

    /** Shows [state]: header, menu and pages. */
    fun bind(state: UserProfilePagerUiState)

    /** Selects the tab of [page]; [smoothScroll] animates the switch. */
    fun onPageSelected(page: AdditionalDetailsUiModel, smoothScroll: Boolean)

    /** Shows the social onboarding (sign-up) form in [uiState]. */
    fun showDaltaVex(uiState: OnboardingFormState)

    /** Hides the social onboarding form. */
    fun hideDaltaVex()
}

/** The name SocialProfileFragment implements the profile's view by. */
typealias ProfileView = UserProfileView
