package app.social.profile2

import social.onboarding.OnboardingFormState

/** The social profile screen as its presenter drives it (SocialProfileFragment). */
interface UserProfileView {

    /**
     * Shows [viewModel], a UserProfilePagerUiState: header, menu and pages. Untyped, as the
     * fragments' base (fragment.BasePresenterFragment.bind) takes it.
     */
    fun bind(viewModel: Any?)

    /** Selects the tab of [page] (an AdditionalDetailsUiModel); [smoothScroll] animates the switch. */
    fun onPageSelected(page: Any, smoothScroll: Boolean)

    /** Shows the social onboarding (sign-up) form in [uiState]. */
    fun showDaltaVex(uiState: OnboardingFormState)

    /** Hides the social onboarding form. */
    fun hideDaltaVex()
}

/** The name SocialProfileFragment implements the profile's view by. */
typealias ProfileView = UserProfileView
