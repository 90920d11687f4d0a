/*
 * Base presenter for social screens that turns taps, saved names and incoming deep links into
 * navigation calls on the view. On construction it sets the DaltaVex state handler to its
 * defaults. observeData then replaces the coroutine scope, starts the interactor's observation and
 * re-runs the subclass's setupScreen whenever the user state changes in a way the comparer treats
 * as distinct. Ticket taps and ticket-related deep links all pass through openTicketDetails, which
 * logs a navigation event before navigating, using arguments built by the companion helper.
 */
package app.feature.dispatch

import app.daltavex.DaltaVexViewModel
import app.tracking.NavigationEvent
import app.tracking.NavigationTracker
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.link.CommentsDeepLinkData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.NotificationDeepLinkData
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.analytics.AnalyticsLogger
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialStatsScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialMatchDetailsArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import social.onboarding.DaltaVexScreenType
import social.user.SocialUserViewModel
import app.feature.dispatch.SocialFriendsViewModel
import app.feature.dispatch.SocialPresenterView
import app.feature.dispatch.ChatMessageActions
import tickets.TicketItem

/**
 * Subclasses supply only setupScreen. The overridden action methods are final, so every subclass
 * shares the same navigation and save behaviour.
 */
abstract class SocialPresenter(
    val interactor: SocialFriendsViewModel,
    val socialUserInteractor: SocialUserViewModel,
    analyticsEventLogger: AnalyticsLogger,
    val daltaVexStateHandler: DaltaVexViewModel,
) : BasePresenter<SocialPresenterView, SocialFriendsViewModel>(interactor, socialUserInteractor),
    ChatMessageActions {

    /**
     * Runs on the IO dispatcher with a SupervisorJob, so one failing child coroutine does not
     * cancel its siblings. It is a var because observeData swaps in a new instance.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Runs once per presenter instance, before any view interaction, setting the handler's screen
     * type and sign-up source to their DEFAULT values.
     */
    init {
        daltaVexStateHandler.setScreenType(DaltaVexScreenType.DEFAULT)
        daltaVexStateHandler.setSignUpSourceProvider(SocialSignUpSourceProvider.DEFAULT)
    }

    final override fun openBrowser(argsData: BrowserFragmentArgsData) {
        view.navigateTo(
            screenType = CoreUiScreenType.BROWSER,
            argsData = argsData
        )
    }

    abstract fun setupScreen()

    final override fun saveDisplayName(
        displayName: String,
        avatarUrl: String?,
        avatarBackgroundColor: String?,
    ) {
        // The launch is not awaited, and avatarId is always sent as null. If observeData cancels
        // the scope before the save finishes, the cancellation reaches this coroutine too.
        scope.launch {
            interactor.saveDisplayName(
                displayName = displayName,
                avatarId = null,
                avatarUrl = avatarUrl,
                avatarBackgroundColor = avatarBackgroundColor
            )
        }
    }

    final override fun observeData() {
        // Restart the coroutine scope on every new observation
        scope.cancel()
        // Launches in a cancelled scope start out already cancelled, so a fresh scope is needed
        // both for the launch below and for later saveDisplayName calls.
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        scope.launch {
            interactor.observeData()
        }

        // Consecutive user states that SocialUserStateComparer judges equal are dropped, so
        // setupScreen runs only on a real change.
        socialUserInteractor
            .observeUserState()
            .distinctUntilChanged(SocialUserStateComparer)
            .subscribeUi { setupScreen() }
    }

    /**
     * Ticket taps open details on the BETS tab. The comment sheet is still requested on start,
     * because the helper always sets that flag.
     */
    final override fun openTicket(ticketUiState: TicketItem) {
        openTicketDetails(
            createTicketDetailsPagerArgs(
                ticketId = ticketUiState.id,
                tab = SocialTicketDetailsPagerTabType.BETS
            )
        )
    }

    /**
     * A deep link opens a screen only when its required id is present and its path matches.
     * Anything else, including deep-link types with no branch here, is silently ignored. The type
     * argument matters only for ticket links.
     */
    fun handleDeepLink(deepLinkData: DeepLinkData, type: NotificationType) {
        when (deepLinkData) {
            is UserDeepLinkData -> {
                // Example: a user link with path USER and userId "42" opens that profile. The same
                // link with any other path, or with a null userId, does nothing.
                deepLinkData.userId?.takeIf { deepLinkData.path == UserDeepLinkData.Path.USER }?.let { userId ->
                    view.navigateTo(SocialScreenType.USER_PROFILE, UserProfileArgData(userId))
                }
            }

            is CommentsDeepLinkData -> {
                // A null targetId drops the whole link, whatever its path. commentId and pageId
                // may be null and are passed on as they are.
                deepLinkData.targetId?.let { targetId ->
                    val commentId = deepLinkData.commentId
                    val pageId = deepLinkData.pageId

                    when (deepLinkData.path) {
                        CommentsDeepLinkData.Path.COMMENTS -> {
                            // Uses the helper's default COMMENTS tab and forwards commentId and
                            // pageId.
                            openTicketDetails(
                                createTicketDetailsPagerArgs(
                                    ticketId = targetId,
                                    commentId = commentId,
                                    pageId = pageId
                                )
                            )
                        }

                        CommentsDeepLinkData.Path.MATCH -> {
                            // For match links, pageId is reused as sportApiName, and eventId is
                            // produced by passing targetId through T_2.K1.
                            view.navigateTo(
                                screenType = SocialStatsScreenType.MATCH_DETAILS,
                                argsData = SocialMatchDetailsArgsData(
                                    eventId = T_2.K1(targetId),
                                    sportApiName = pageId,
                                    commentId = commentId,
                                    sportId = deepLinkData.sportId
                                )
                            )
                        }

                        CommentsDeepLinkData.Path.CHAT -> {
                            // Chat links always open a COMMUNITY-type comments screen keyed by
                            // targetId.
                            view.navigateTo(
                                screenType = SocialScreenType.CHAT,
                                argsData = CommentsArgData(
                                    type = CommentsArgData.Type.COMMUNITY,
                                    id = targetId,
                                    pageId = pageId,
                                    commentId = commentId
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }

            is TicketDeepLinkData -> {
                // Example: a ticket link from a NOTIFICATIONTYPE_WINNING_FRIEND_TICKET or
                // NOTIFICATIONTYPE_REACTION_MY_TICKET notification opens the BETS tab. A link from
                // any other type, including unknown, opens COMMENTS.
                deepLinkData.ticketId?.takeIf { deepLinkData.path == TicketDeepLinkData.Path.TICKET }?.let { ticketId ->
                    openTicketDetails(
                        createTicketDetailsPagerArgs(
                            ticketId = ticketId,
                            tab = if (type == NotificationType.NOTIFICATIONTYPE_WINNING_FRIEND_TICKET ||
                                type == NotificationType.NOTIFICATIONTYPE_REACTION_MY_TICKET
                            ) {
                                SocialTicketDetailsPagerTabType.BETS
                            } else {
                                SocialTicketDetailsPagerTabType.COMMENTS
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the notification list for a user, starting on the tab named by the type key.
     */
    fun openNotificationList(
        notificationData: NotificationDeepLinkData?,
    ) {
        // The first two components of the data are taken as userId and typeKey. Nothing happens
        // for a null argument or when either of these is null.
        notificationData?.let { (userId, typeKey) ->
            if (userId != null && typeKey != null) {
                // A type key that NotificationType.fromValue does not recognise still opens the
                // list, on the NOTIFICATIONTYPE_UNKNOWN tab.
                view.navigateTo(
                    screenType = SocialScreenType.NOTIFICATION_LIST,
                    argsData = NotificationListArgsData(
                        userId = userId,
                        initialTabType = NotificationType.fromValue(typeKey)
                            ?: NotificationType.NOTIFICATIONTYPE_UNKNOWN
                    )
                )
            }
        }
    }

    /**
     * Shared by openTicket and both ticket-related deep-link paths, so each of these navigations
     * is tracked as TICKET_DETAILS before the view navigates.
     */
    fun openTicketDetails(argsData: SocialTicketDetailsPagerArgsData) {
        NavigationTracker.track(NavigationEvent.TICKET_DETAILS)
        view.navigateTo(
            screenType = SocialTicketScreenType.TICKET_DETAILS,
            argsData = argsData
        )
    }

    companion object {
        /**
         * Builds the ticket-details pager arguments in one place. Callers override only the values
         * they have, and openCommentSheetOnStart is true for every caller.
         */
        private fun createTicketDetailsPagerArgs(
            ticketId: String,
            commentId: String? = null,
            pageId: String? = null,
            tab: SocialTicketDetailsPagerTabType = SocialTicketDetailsPagerTabType.COMMENTS,
        ) = SocialTicketDetailsPagerArgsData(
            ticketId = ticketId,
            commentId = commentId,
            pageId = pageId,
            initialTabType = tab,
            openCommentSheetOnStart = true
        )
    }
}
