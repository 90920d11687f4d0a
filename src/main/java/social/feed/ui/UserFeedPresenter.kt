/*
 * Drives the user feed screen. observeData wires two streams from the ticket source. The first
 * turns failed feed results into the empty state. The second combines view state, user and config
 * flag into a rendered feed. loadReactions stores the ticket and opens an options sheet, and the
 * later menu click acts on that stored ticket, so loadReactions must run first. The other handlers
 * log TICKET_CLICK and navigate to ticket details, or toggle the like reaction.
 */
package social.feed.ui

import analytics.ScreenOpenData
import app.social.tickets.SocialTicketSource
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.data.ReactionType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import combine.FeedStateCombiner
import failure.PresenterErrorHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable
import kotlin.Pair
import mapper.UserFeedMapper
import app.social.mapping2.toReactionType
import render.ViewStateRenderer
import rxutil.rateLimit
import scheduling.AppSchedulers
import sideeffect.FeedStateConsumer
import social.ConfigProvider
import social.user.SocialUserViewModel
import supply.MapperCallable
import theme.ThemeProvider
import tickets.TicketItem as TicketUiState
import tracking.EventTracker
import tracking.TrackedEvent

class UserFeedPresenter(
    val argsData: UserProfileArgData,
    val userInteractor: SocialUserViewModel,
    val feedInteractor: SocialTicketSource,
    val mapper: UserFeedMapper,
    val configProvider: ConfigProvider,
    val themeProvider: ThemeProvider,
) : BasePresenter<AllOnCourtFilterMapper>(feedInteractor),
    ChatMessageActions {

    /**
     * replay().autoConnect() runs MapperCallable once, on the first subscription; later
     * subscribers receive the cached result instead of running it again.
     */
    private val ticketObservable: Observable<Any> =
        ObservableFromCallable<Any>(MapperCallable(3, mapper)).replay().autoConnect()

    override fun observeData() {
        val interactor = feedInteractor
        val subscribeScheduler = interactor.schedulers().background
        val observeScheduler = AppSchedulers.observeScheduler
        // Only results whose value is a TicketResult.Failure pass the filter. Each one becomes
        // mapper.mapEmptyState() and is shown through view.showEmptyScreen (callback type 1).
        interactor.feedResults.subscribeOn(subscribeScheduler)
            .filter(TicketPredicate(0, TicketFailureCheck))
            .observeOn(observeScheduler)
            .map(TicketFeedMapper(this, 1))
            .subscribeUi(resultConsumer = UserFeedCallback(1, view))
        // combineLatest emits nothing until all three sources have emitted, and then emits on
        // every change to any of them. FeedStateCombiner must produce a Pair whose second element
        // is a UserProfileFeedInputWrapper, because TicketFeedMapper type 0 casts it that way.
        val feed = Observable.combineLatest(
            interactor.getViewState(),
            userInteractor.observeUser(),
            configProvider.observeFlag(),
            FeedStateCombiner(3, this),
        ).doOnNext(FeedStateConsumer(14, this))
            .observeOn(observeScheduler)
            .map(TicketFeedMapper(this, 0))
        // The mapped feed passes through rateLimit before ViewStateRenderer draws it; stream
        // errors go to PresenterErrorHandler.
        rateLimit(300L, feed).subscribeUi(
            resultConsumer = ViewStateRenderer(6, view),
            errorConsumer = PresenterErrorHandler(28, this),
        )
        // Screen-open data, carrying the profile's user id, is sent once per observeData call.
        emitScreenOpenData(ScreenOpenData(userId = argsData.userId))
    }

    override fun onUserClicked(userId: String) = Unit
    /**
     * Holds the ticket id and status name from the latest loadReactions call. It is null until
     * then and replaced on each call.
     */
    var pendingTicket: Pair<String, String>? = null

    override fun loadReactions(ticketId: String, ticketStatusName: String) {
        pendingTicket = ticketId to ticketStatusName
        // The options list comes from the cached ticketObservable, so the callable does not run
        // again, and is shown with view.showTicketOptionsSheet (callback type 2).
        H_2(ticketObservable).map(TicketOptionsMapper)
            .subscribeUi(resultConsumer = UserFeedCallback(2, view))
    }

    /**
     * Ids other than 111 do nothing. With no pending ticket, 111 also does nothing. Only the
     * ticket id is passed to handleTicketOption.
     */
    override fun onBottomSheetMenuItemClicked(itemId: Int) {
        // Item 111 acts on the ticket whose options sheet was opened last.
        if (itemId == 111) {
            val ticket = pendingTicket
            if (ticket != null) {
                feedInteractor.handleTicketOption(ticket.first)
            }
        }
    }

    override fun openComments(ticketUiState: TicketUiState) {
        EventTracker.track(TrackedEvent.TICKET_CLICK)
        (view as AllOnCourtFilterMapper).navigateTo(
            SocialTicketScreenType.TICKET_DETAILS,
            SocialTicketDetailsPagerArgsData(ticketUiState.ticketId, tabType = SocialTicketDetailsPagerTabType.COMMENTS),
        )
    }

    override fun toggleLike(ticketUiState: TicketUiState) {
        // A ticket without reaction data returns early, so no toggle is requested.
        val reactionUi = ticketUiState.reactions ?: return
        val currentReaction = reactionUi.userReaction
        // The reaction type is null when the user has not reacted; it is passed together with
        // REACTIONTYPE_LIKE.
        val reactionType = if (currentReaction == null) null else currentReaction.toReactionType()
        feedInteractor.toggleReaction(ticketUiState.ticketId, reactionType, ReactionType.REACTIONTYPE_LIKE)
    }

    /**
     * This matches openComments but opens the pager without preselecting the COMMENTS tab.
     */
    override fun openTicketDetails(ticketUiState: TicketUiState) {
        EventTracker.track(TrackedEvent.TICKET_CLICK)
        (view as AllOnCourtFilterMapper).navigateTo(
            SocialTicketScreenType.TICKET_DETAILS,
            SocialTicketDetailsPagerArgsData(ticketUiState.ticketId),
        )
    }

    override fun stop() {
        super.stop()
    }
}
