package app.presentation

import app.error.serial.appKoin
import app.result.ActionResult
import app.social.rooms3.SocialRoomTicketsMapper
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsErrorScreenType
import emptystate.EmptyStateModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import rest.social.RestApiManager
import social.onboarding.OnboardingFormState
import social.tickets.TicketsPublishManager
import social.user.SocialUserViewModel
import timber.log.Timber

/*
 * What the betting room's tickets page (SocialRoomTicketsPresenter) calls beside its own members.
 */

/** Where a sign-up from a betting room's tickets comes from, for the onboarding analytics. */
val CupRoundPosition: () -> String = { "betting_room" }

/**
 * The onboarding form that the page's view model builds (collectState, through collectEvent) is shown above the
 * tickets; none (the player has his social profile) hides it.
 */
internal fun SocialRoomTicketsPresenter.loadPageAction(value: OnboardingFormState?) {
    if (value != null) view.showOnboarding(value) else view.hideOnboarding()
}

/** A failed sign-up's message (collectSearch, through collectItem) is shown on the page. */
internal fun SocialRoomTicketsPresenter.loadItem(value: ActionResult) {
    view.showMessage(value.message)
}

/** distinctUntilChanged by [key]: a value whose key equals the one before it is dropped. */
internal fun <T : Any> Observable<T>.t(key: (T) -> Any): Observable<T> = distinctUntilChanged { value: T -> key(value) }

/** map: each value becomes what [transform] makes of it. */
internal fun <T : Any, R : Any> Observable<T>.N(transform: (T) -> R): Observable<R> = map { value -> transform(value) }

/** The label of [key] in the user's language. */
fun SocialRoomTicketsMapper.getLabel(key: String): String = getString(key)

/** The bar under the tickets: sign in for a guest, share a ticket for a signed-in user. */
fun SocialRoomTicketsMapper.mapBottomBar(isLoggedIn: Boolean): SocialRoomTicketsBottomBarUiState =
    SocialRoomTicketsBottomBarUiState(
        isLoggedIn = isLoggedIn,
        buttonLabel = getString(if (isLoggedIn) "label_social_share_ticket" else "label_login"),
    )

/** The error screen of [type]: none, the room without tickets, or the failed load. */
fun SocialRoomTicketsMapper.mapErrorScreen(type: SocialRoomTicketsErrorScreenType): SocialRoomTicketsErrorUiState =
    SocialRoomTicketsErrorUiState(
        when (type) {
            SocialRoomTicketsErrorScreenType.NONE -> null
            SocialRoomTicketsErrorScreenType.EMPTY -> EmptyStateModel(description = getString("label_social_room_no_tickets"))
            SocialRoomTicketsErrorScreenType.ERROR -> EmptyStateModel(description = getString("empty_screen_error_generic"))
        },
    )

/**
 * The hide-ticket menu's item was tapped: the ticket kept by showHideTicketMenu is hidden from the
 * feeds (TicketsPublishManager), and the kept ticket is cleared.
 */
fun BasePresenter<SocialRoomTicketsView>.onBottomSheetMenuItemClicked(@Suppress("UNUSED_PARAMETER") itemId: Int) {
    val presenter = this as? SocialRoomTicketsPresenter ?: return
    val (ticketId, _) = presenter.pendingHideTicket ?: return
    presenter.pendingHideTicket = null
    appKoin().get<TicketsPublishManager>().hide(ticketId)
        .subscribeOn(Schedulers.io())
        .subscribe({}, { Timber.e(it) })
}

/**
 * Saves the user's display name and, where given, first and last name (social user/profile), then
 * loads the user again so the screens show the new names.
 */
suspend fun SocialUserViewModel.updateProfile(displayName: String, firstName: String?, lastName: String?) {
    val text = "text/plain".toMediaType()
    val parts = HashMap<String, okhttp3.RequestBody>()
    parts["username"] = displayName.toRequestBody(text)
    firstName?.let { parts["first_name"] = it.toRequestBody(text) }
    lastName?.let { parts["last_name"] = it.toRequestBody(text) }
    appKoin().get<RestApiManager>().firstConfig().flatMap { api -> api.updateUserProfile(parts) }.await()
    refreshUser()
}
