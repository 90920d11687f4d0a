package ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.error.serial.appKoin
import app.social.user.SocialUserInteractor
import app.ticket.rest.TicketRestManager
import com.norrivia.sport.R
import com.norrivia.user.navigation.UserScreenType
import fragment.CloseDialog
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow
import logging.AppErrorHandler
import navigation.NavigateAction
import ticketstate.TicketCreateFailed
import ticketstate.TicketCreateInProgress
import ticketstate.TicketCreateState
import ticketstate.TicketCreateSucceeded
import ticketproviders.TicketSocialProvider
import ticketstatus.TicketCreateStatusStore
import uimodel.BetShopUiState
import uimodel.ErrorViewUiState
import uimodel.SocialShareUiState
import viewmodel.BaseViewModel

/**
 * The state dialog of a ticket being placed (TICKET_CREATE): it follows the ticket creation of
 * [statusStore] (in progress, then placed or failed) and answers the dialog's buttons. A placed
 * ticket offers the notifications and, to a player with a social profile, the publishing to the
 * social feed, both on at first; its submit keeps the choices, publishes the placed ticket when
 * publishing is on (TicketSocialProvider.publishTicket) and opens the player's tickets. The
 * notifications choice reaches nothing yet: the first commit's part that follows a ticket's matches
 * (app/jalvedor/NotificationSubscriptionManager) is left out. [arguments] are the dialog's arguments.
 */
class StateDialogViewModel(
    private val arguments: Bundle?,
    private val statusStore: TicketCreateStatusStore,
    private val context: Context,
) : BaseViewModel() {

    /** Whether the player wants notifications about the placed ticket. */
    var isNotificationsEnabled: Boolean = true
        private set

    /** Whether the player wants the placed ticket published to the social feed. */
    var isPublishToSocialEnabled: Boolean = true
        private set

    /** The last state of the ticket creation; null before the first. */
    private var creationState: TicketCreateState? = null

    /** Whether the player has a social profile: only then is publishing offered. */
    private var isSocialUser = false

    override fun observeState() {
        val socialUser = appKoin().getOrNull<SocialUserInteractor>()?.observeSocialUser()?.map { it.isPresent }?.asFlow() ?: flowOf(false)
        launchCoroutine {
            statusStore.updates.combine(socialUser) { state, isSocial -> state to isSocial }.collect { (state, isSocial) ->
                creationState = state
                isSocialUser = isSocial
                updateUiState(map(state))
            }
        }
    }

    private fun map(state: TicketCreateState): DialogUiState = when (state) {
        TicketCreateInProgress -> InProgressUiState(
            R.raw.jalvedor_loading_blue,
            text(R.string.state_dialog_ticket_in_progress),
        )
        is TicketCreateSucceeded -> SuccessUiState(
            R.raw.jalvedor_success_blue,
            SocialShareUiState(
                title = text(R.string.state_dialog_ticket_created),
                notificationsLabel = text(R.string.state_dialog_notifications),
                isNotificationsEnabled = isNotificationsEnabled,
                switchLeftLabel = text(R.string.state_dialog_switch_off),
                switchRightLabel = text(R.string.state_dialog_switch_on),
                submitButtonLabel = text(R.string.state_dialog_go_to_my_tickets),
                socialPublishLabel = if (isSocialUser) text(R.string.state_dialog_publish) else null,
                socialPublishDescription = if (isSocialUser) text(R.string.state_dialog_publish_description) else null,
            ),
        )
        is TicketCreateFailed -> ErrorUiState(
            R.raw.jalvedor_fail_blue,
            ErrorViewUiState(
                title = text(R.string.state_dialog_ticket_failed),
                description = state.error.message ?: text(R.string.state_dialog_ticket_failed_description),
                submitButtonLabel = text(R.string.state_dialog_close),
            ),
        )
    }

    fun onNotificationSwitchChange(isEnabled: Boolean) {
        isNotificationsEnabled = isEnabled
    }

    fun onPublishToSocialSwitchChange(isEnabled: Boolean) {
        isPublishToSocialEnabled = isEnabled
    }

    /**
     * The submit of a result: the choices are kept; a placed ticket is published when the player
     * (with a social profile) left publishing on, and opens the player's tickets; the dialog closes.
     */
    fun onSubmitClick(isNotificationEnabled: Boolean, isPublishToSocialEnabled: Boolean) {
        this.isNotificationsEnabled = isNotificationEnabled
        this.isPublishToSocialEnabled = isPublishToSocialEnabled
        val placed = creationState
        if (placed is TicketCreateSucceeded) {
            val ticketId = placed.ticketId
            if (ticketId != null && isSocialUser && isPublishToSocialEnabled) {
                // Not tied to the dialog: the publishing goes on once the dialog has closed.
                appKoin().get<TicketRestManager>().getTicket(ticketId)
                    .flatMapCompletable(appKoin().get<TicketSocialProvider>()::publishTicket)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, AppErrorHandler.logger::log)
            }
            navigate(GoToMyTickets)
        }
        navigate(CloseDialog)
    }

    /** Copies the ticket's PIN, to show it in the bet shop. */
    fun onTicketPinClick(state: BetShopUiState) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(state.ticketPinLabel, state.ticketPin))
    }

    /** The submit of a ticket to pay in a bet shop: the choice is kept and the player's tickets open. */
    fun onBetShopSubmitClick(isNotificationEnabled: Boolean) {
        isNotificationsEnabled = isNotificationEnabled
        navigate(GoToMyTickets)
        navigate(CloseDialog)
    }

    /** The answer to an offer: accepting it opens the player's tickets; either answer closes the dialog. */
    fun onNegotiationButtonClick(isAccepted: Boolean) {
        if (isAccepted) {
            navigate(GoToMyTickets)
        }
        navigate(CloseDialog)
    }

    fun onFindBetShopClick() {
        navigate(NavigateAction(UserScreenType.BETSHOP_MAP))
    }

    private fun text(resId: Int): String = context.getString(resId)
}
