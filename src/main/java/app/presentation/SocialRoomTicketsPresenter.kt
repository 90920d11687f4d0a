/*
 * Presents a room's ticket list and routes its user actions. observeData wires several streams to
 * the view: the filter in ticketsState drives ticket loading, the user stream drives the bottom
 * bar and clears the loading state, failed ticket actions show a snackbar, error types become
 * error screens, and mapped ticket items fill the list. Click handlers either navigate, update the
 * shared filter state, or pass reactions and profile edits to the interactors. Coroutine work runs
 * in a scope that observeData rebuilds and stop cancels.
 */
package app.presentation

import D.s_2
import kotlinx.coroutines.Dispatchers
import social.analytics.AnalyticsLogger
import analyticsstore.TicketAnalyticsSource
import analyticsstore.TicketAnalyticsStore
import bottomsheet.BottomSheetMenuFragment
import com.norrivia.analytics.model.BettingRoomFilters
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.data.ReactionType
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketState
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsArgData
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsErrorScreenType
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsFilter
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import social.ConfigProvider
import result.DataResult
import result.DataSuccess
import result.ErrorCause
import io.reactivex.rxjava3.schedulers.Schedulers
import app.headerfilter.FilterOption
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.daltavex.DaltaVexViewModel
import onboardingstate.SocialOnboardingScreenType
import app.social.mapping2.toReactionType
import resultextensions.getOrDefault
import analytics.social.BettingRoomFilterToggleClick
import roomfeed.SocialRoomFeedInteractor
import app.rooms.RoomsInteractor
import app.social.rooms3.SocialRoomTicketsMapper
import roomticketsui.SocialRoomTicketsUiState
import analytics.ScreenOpenData
import social.user.SocialUserViewModel
import app.flow.collect2.StateStore
import theme.ThemeProvider
import ticketanalytics.AnalyticsData
import tickets.TicketItem
import timber.log.Timber
import roomtickets.SocialRoomTicketsFragment

class SocialRoomTicketsPresenter(
    private val argData: SocialRoomTicketsArgData,
    private val mapper: SocialRoomTicketsMapper,
    private val socialRoomsInteractor: RoomsInteractor,
    private val socialRoomFeedInteractor: SocialRoomFeedInteractor,
    private val configProvider: ConfigProvider,
    private val socialUserInteractor: SocialUserViewModel,
    private val themeProvider: ThemeProvider,
    val daltaVexStateHandler: DaltaVexViewModel,
    private val analyticsLogger: AnalyticsLogger,
) : BasePresenter<SocialRoomTicketsView>(socialUserInteractor), ChatMessageActions {

    /**
     * Holds the ticket id and status name from the last showHideTicketMenu call, so a later
     * menu-item click can tell which ticket to hide; it stays null until a menu is shown.
     */
    var pendingHideTicket: Pair<String, String>? = null

    /**
     * Configures the shared onboarding handler once, when the presenter is built, before any view
     * is attached.
     */
    init {
        daltaVexStateHandler.setScreenType(SocialOnboardingScreenType)
        daltaVexStateHandler.signUpSourceProvider = CupRoundPosition
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings; the scope is a
     * var because a cancelled scope can't start new work and must be replaced.
     */
    private var coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Single source of the room id and selected filter; changing selectedFilter here is what
     * reloads tickets through the subscription in observeData.
     */
    private val ticketsState = StateStore(SocialRoomTicketState(roomId = argData.roomId))

    private val errorScreenTypeFlow = MutableStateFlow(SocialRoomTicketsErrorScreenType.NONE)

    override fun openLogin() {
        view.navigateTo(
            screenType = SocialUserScreenType.LOGIN,
            argsData = null,
        )
    }

    override fun openUserProfile(userId: String) {
        view.navigateTo(
            screenType = SocialScreenType.USER_PROFILE,
            argsData = UserProfileArgData(userId = userId),
        )
    }

    override fun openBrowser(argsData: BrowserFragmentArgsData) {
        view.navigateTo(
            screenType = CoreUiScreenType.BROWSER,
            argsData = argsData,
        )
    }

    override fun openTicketDetails(ticketUiState: TicketItem) {
        val pagerArgsData = SocialTicketDetailsPagerArgsData(
            ticketId = ticketUiState.ticketId,
        )
        // The room id and source are written to the global TicketAnalyticsStore before navigating,
        // so the details screen can read where it was opened from.
        val analyticsData = AnalyticsData(ticketsState.getState().roomId)
        TicketAnalyticsStore.setSource(TicketAnalyticsSource.ROOM_TICKETS)
        TicketAnalyticsStore.analyticsData = analyticsData
        view.navigateTo(
            screenType = SocialTicketScreenType.TICKET_DETAILS,
            argsData = pagerArgsData,
        )
    }

    /**
     * Same as openTicketDetails, except the pager opens on its comments tab.
     */
    override fun openTicketComments(ticketUiState: TicketItem) {
        val pagerArgsData = SocialTicketDetailsPagerArgsData(
            ticketId = ticketUiState.ticketId,
            tabType = SocialTicketDetailsPagerTabType.COMMENTS,
        )
        val analyticsData = AnalyticsData(ticketsState.getState().roomId)
        TicketAnalyticsStore.setSource(TicketAnalyticsSource.ROOM_TICKETS)
        TicketAnalyticsStore.analyticsData = analyticsData
        view.navigateTo(
            screenType = SocialTicketScreenType.TICKET_DETAILS,
            argsData = pagerArgsData,
        )
    }

    /**
     * Any filter that isn't a SocialRoomTicketsFilter is ignored and leaves the state unchanged.
     */
    override fun applyFilter(filter: FilterOption) {
        (filter as? SocialRoomTicketsFilter)?.let { ticketsFilter ->
            ticketsState.update { state -> state.copy(selectedFilter = ticketsFilter) }
        }
    }

    override fun onDisplayNameSubmitted(displayName: String, firstName: String?, lastName: String?) {
        coroutineScope.launch {
            socialUserInteractor.updateProfile(displayName, firstName, lastName)
        }
    }

    override fun onLikeClicked(ticketUiState: TicketItem) {
        val currentReaction = ticketUiState.reaction

        // Tickets with no reaction data are skipped; otherwise the user's existing reaction, which
        // may be null, is passed with LIKE so the interactor can work out the change.
        if (currentReaction != null) {
            val reactionType = currentReaction.userReaction?.toReactionType()
            val newReaction = ReactionType.REACTIONTYPE_LIKE

            socialRoomFeedInteractor.updateReaction(
                ticketId = ticketUiState.ticketId,
                currentReaction = reactionType,
                newReaction = newReaction
            )
        }
    }

    /**
     * The view must be a SocialRoomTicketsFragment, or the cast throws ClassCastException. The
     * menu has a single item with id 1, and clicks go to the fragment presenter's
     * onBottomSheetMenuItemClicked.
     */
    override fun showHideTicketMenu(ticketId: String, ticketStatusName: String) {
        pendingHideTicket = ticketId to ticketStatusName
        val fragment = view as SocialRoomTicketsFragment
        val uiState = SocialRoomTicketsUiState(mapper.getLabel("label_social_action_hide_ticket"))
        // 2131232837 is the drawable resource shown next to the menu item
        val items = arrayListOf(BottomSheetDialogItem(1, uiState.hideTicketLabel, 2131232837))
        val menuFragment = BottomSheetMenuFragment()
        menuFragment.setItems(items)
        menuFragment.setOnItemClickListener(fragment.presenter::onBottomSheetMenuItemClicked)
        menuFragment.show(fragment.parentFragmentManager, "BottomSheetMenuFragment")
    }

    override fun onFilterSelected(
        position: Int,
        filter: FilterOption,
    ) {
        // The state is updated first, so the reload starts even if the analytics lookup below
        // fails.
        applyFilter(filter)
        val ticketsFilter = filter as? SocialRoomTicketsFilter ?: return
        val filterId = ticketsFilter.id
        // Matches the filter id against the analytics enum names without their common prefix
        val result = try {
            // first throws NoSuchElementException when nothing matches. For example, an entry
            // named BETTING_ROOM_FILTER_TOP would become "top" and match an id of "TOP" or "top".
            val matchingFilter = BettingRoomFilters.entries.first {
                it.name.replace("BETTING_ROOM_FILTER_", "").lowercase() == filterId.lowercase()
            }
            DataResult(DataSuccess(matchingFilter))
        } catch (e: Throwable) {
            Timber.e(e, null)
            DataResult(ErrorCause(e))
        }
        // A missing match, already logged above, falls back to UNSPECIFIED, so the toggle event is
        // still sent with the tapped position.
        val bettingRoomFilter = result.getOrDefault(BettingRoomFilters.BETTING_ROOM_FILTER_UNSPECIFIED)
        val c = BettingRoomFilterToggleClick(bettingRoomFilter, position)
        analyticsLogger.logEvent(c)
    }

    override fun observeData() {
        // Cancels coroutines from any earlier observeData call, so repeated calls don't leave
        // stale refreshes running, then builds a fresh scope to launch into.
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        coroutineScope.launch {
            socialRoomsInteractor.refreshRoom(argData.roomId)
        }

        // The comparator treats two states as equal when their filters match, so loadTickets runs
        // for the first state and then only when selectedFilter changes, not on other state
        // updates.
        compositeDisposable += ticketsState
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .distinctUntilChanged { old, new -> old.selectedFilter == new.selectedFilter }
            .subscribe(
                { state -> socialRoomFeedInteractor.loadTickets(state) },
                { Timber.e(it) },
            )

        // The loading indicator set here is cleared only by the bottom-bar stream, on its first
        // value or on an error.
        view.setLoading(true)

        compositeDisposable += socialUserInteractor.observeUser()
            .t { user -> user.isLoggedIn }
            .N { user -> user.isLoggedIn }
            .subscribeOn(Schedulers.io())
            .map { mapper.mapBottomBar(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiState ->
                    view.updateBottomBarViewState(uiState)
                    view.setLoading(false)
                },
                { error ->
                    Timber.e(error)
                    view.setLoading(false)
                },
            )

        val feedScheduler = socialRoomFeedInteractor.schedulerProvider.backgroundScheduler
        // Only failed ticket actions reach the view, each as a generic snackbar; successful
        // results are dropped.
        compositeDisposable += socialRoomFeedInteractor.ticketActionResults
            .subscribeOn(feedScheduler)
            .filter { it.isError }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.showSnackbar() },
                { Timber.e(it) },
            )

        // errorScreenTypeFlow starts at NONE; every value is mapped to an error-screen UI state on
        // a background thread and shown on the main thread.
        compositeDisposable += s_2.o2({ errorType -> mapper.mapErrorScreen(errorType) }, errorScreenTypeFlow)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { errorUiState -> view.showErrorScreen(errorUiState) },
                { Timber.e(it) },
            )

        // The loaded tickets, mapped into the list's rows, go to the view.
        compositeDisposable += socialRoomFeedInteractor.observeTicketItems(mapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items -> view.showTickets(items) }, { Timber.e(it) })

        // Runs once per observeData call, after all subscriptions are in place, and reports the
        // room name from the arguments.
        emitScreenOpenData(ScreenOpenData(roomName = argData.roomName))
    }

    override fun stop() {
        // The scope is cancelled before the base stop runs; it stays cancelled until observeData
        // creates a new one.
        coroutineScope.cancel()
        super.stop()
    }
}
