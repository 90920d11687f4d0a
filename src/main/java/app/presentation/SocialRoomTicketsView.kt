package app.presentation

import app.social.ticket.AdapterItem
import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationKey
import social.onboarding.OnboardingFormState

/**
 * The screen of the tickets shared in a social room, as its presenter (SocialRoomTicketsPresenter) drives it.
 */
interface SocialRoomTicketsView : BaseView<SocialRoomTicketsView> {

    /** Opens [screenType] with [argsData] (a user's profile, a ticket's details, login...). */
    fun navigateTo(screenType: NavigationKey, argsData: Any?)

    /** Shows or hides the page's spinner. */
    fun setLoading(isLoading: Boolean)

    /** The bar under the tickets (what a guest or a signed-in user is offered). */
    fun updateBottomBarViewState(uiState: SocialRoomTicketsBottomBarUiState)

    /** Tells the user that a ticket action failed. */
    fun showSnackbar()

    /** Shows the error or empty screen of [uiState], or hides it ([SocialRoomTicketsErrorUiState.emptyState] null). */
    fun showErrorScreen(uiState: SocialRoomTicketsErrorUiState)

    /** Shows the room's tickets list: filter header, each ticket with its author, closing rows. */
    fun showTickets(items: List<AdapterItem>)

    /** Shows the social onboarding form of [uiState] above the tickets (a player without a social profile, a guest). */
    fun showOnboarding(uiState: OnboardingFormState)

    /** Hides the social onboarding form (the player has his social profile). */
    fun hideOnboarding()

    /** Tells the user why the sign-up failed ([message]: the back end's reason, empty when it gives none). */
    fun showMessage(message: String)
}
