/*
 * Shows a deep-dive screen of the explore feed for the one filter given in the fragment arguments.
 * On start it combines three inputs into UI state through the mapper: the feed for that filter,
 * the set of tickets being copied and a config flag. It also sets a fixed toolbar title, forwards
 * global social events as actions and refreshes ticket copies. handleAction turns user actions
 * into navigation, snackbar, copy and page-load work, plus analytics. The copy branch writes to
 * the shared copying set, so the combined UI state follows each copy while it runs.
 */
package app.explore.deepdive

import analytics.social.TicketCopyEvent
import analytics.social.toAnalyticsFeedExploreSection
import analytics.AnalyticsLogger
import com.norrivia.analytics.model.FeedExploreSection
import com.norrivia.social.feature.app.feed.explore.deepdive.ExploreFeedDeepDiveFragmentArgsData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import configprovider.SocialFeatureConfigProviderImpl
import feeddata.ExploreFeedContentRepositoryImpl
import feedmapper.ExploreFeedMapper
import feedrepository.ExploreFeedContentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.asFlow
import socialconfig.SocialFeatureConfigProvider
import socialevents.SocialEvents
import copyalert.CopyTicketAlertMapper
import tracking.TicketTracker as SocialAnalyticsTracker
import tracking.TicketEvent as TicketClickEvent
import ticketcopies.RefreshExploreFeedTicketCopiesUseCase
import ticketcopy.CopyTicketUseCase
import viewaction.NavigateAction
import actions.ShowSnackbarAction
import viewmodel.BaseViewModel

internal class ExploreFeedDeepDiveViewModel(
    private val argsData: ExploreFeedDeepDiveFragmentArgsData,
    private val exploreFeedContentRepository: ExploreFeedContentRepository,
    private val copyTicketUseCase: CopyTicketUseCase,
    private val copyTicketAlertMapper: CopyTicketAlertMapper,
    private val refreshExploreFeedTicketCopiesUseCase: RefreshExploreFeedTicketCopiesUseCase,
    private val feedMapper: ExploreFeedMapper,
    socialFeatureConfigProvider: SocialFeatureConfigProvider,
    private val analyticsLogger: AnalyticsLogger,
) : BaseViewModel(), ActionHandler<DeepDiveAction> {

    /**
     * Only the blocking-type flag is kept from each config emission. The Rx observable is bridged
     * to a Flow so it can join the combine in start.
     */
    private val featureConfigFlow = (socialFeatureConfigProvider as SocialFeatureConfigProviderImpl)
        .observeConfig()
        .asFlow()
        .map { config -> config.isBlockingTypeFeatureEnabled }

    // Uuids of the tickets whose copy request is still running
    private val copyingTicketUuids = MutableStateFlow<Set<String>>(emptySet())

    override fun start() {
        val filter = argsData.filter
        val feedFlow = (exploreFeedContentRepository as ExploreFeedContentRepositoryImpl).feedSource.observe(filter)
        // combine emits only after all three flows have emitted once, then maps again on any
        // change. distinctUntilChanged drops a mapped state equal to the one before, so the UI is
        // not updated when nothing changed.
        collectFlow(
            ::updateUiState,
            combine(feedFlow, copyingTicketUuids, featureConfigFlow) { feed, copyingUuids, isBlockingTypeFeatureEnabled ->
                feedMapper.mapToUiState(feed, copyingUuids, isBlockingTypeFeatureEnabled)
            }.distinctUntilChanged(),
        )

        // If the filter mapper returns null, the toolbar gets an empty title. flowOf sends the
        // title once and then completes.
        val title: CharSequence = feedMapper.exploreFilterMapper.map(filter)?.title ?: ""
        collectFlow(::updateToolbarState, flowOf(ToolbarUiState(title)))

        // Each job runs in its own coroutine, so collecting events does not hold back the refresh.
        launchCoroutine {
            SocialEvents.flow.collect { sendAction(it) }
        }
        launchCoroutine {
            refreshExploreFeedTicketCopiesUseCase.execute()
        }
    }

    /**
     * Only the copy and page-load branches launch coroutines. The other branches send their
     * actions at once.
     */
    override fun handleAction(actionData: DeepDiveAction) {
        when (actionData) {
            is TicketDetailAction ->
                sendAction(NavigateAction(SocialTicketScreenType.TICKET_DETAILS, actionData.args))

            is CopyTicketAction ->
                launchCoroutine {
                    val ticket = actionData.ticket
                    // The uuid is added before the copy call, so the combined UI state shows this
                    // ticket as copying while the call suspends.
                    copyingTicketUuids.update { it + ticket.uuid }

                    val copiesCount = copyTicketUseCase.copy(ticket)
                    // A count above zero means at least one copy was made. With a count of 0 no
                    // new-coupon action is sent, but the alert mapper may still return a snackbar
                    // alert.
                    val isCopied = copiesCount > 0
                    val alert = copyTicketAlertMapper.map(ticket.ticketId, copiesCount)
                    if (isCopied) {
                        sendAction(OpenNewKuponAction)
                    }
                    if (alert != null) {
                        sendAction(ShowSnackbarAction(alert))
                    }

                    // The uuid is removed only after the actions are sent. Because the value is a
                    // set, other tickets being copied at the same time keep their copying state.
                    copyingTicketUuids.update { it - ticket.uuid }

                    // Logged after every copy, whatever the count. A ticket with no explore filter
                    // is reported under the unspecified section.
                    analyticsLogger.log(
                        TicketCopyEvent(
                            ticketId = ticket.sourcePost.uuid ?: "",
                            shopTicketId = ticket.uuid,
                            newUniqueShops = ticket.uniqueShopsCount,
                            feedExploreSection = ticket.exploreFeedFilter?.toAnalyticsFeedExploreSection()
                                ?: FeedExploreSection.FEED_EXPLORE_SECTION_UNSPECIFIED,
                        ),
                    )
                }

            is TicketClicked -> {
                // The click is tracked and its analytics data stored on the shared tracker before
                // navigation is sent. When no analytics data came with the click, the event gets a
                // null ticket id.
                SocialAnalyticsTracker.track(TicketClickEvent(actionData.analyticsData?.ticketId))
                SocialAnalyticsTracker.lastTicketAnalyticsData = actionData.analyticsData

                sendAction(NavigateAction(SocialTicketScreenType.TICKET_DETAILS, actionData.args))
            }

            is UserClicked ->
                sendAction(NavigateAction(SocialScreenType.USER_PROFILE, actionData.args))

            is PageScrollAction -> {
                // Load the next page when scrolling forward near the end of the list
                val shouldLoadNextPage = actionData.lastVisiblePosition > actionData.itemCount - 8 && actionData.scrollDelta > 0
                // Example: with 20 items the threshold is 12, so position 13 with a positive delta
                // loads. Position 12, or a zero or negative delta, does not load.
                if (shouldLoadNextPage) {
                    launchCoroutine {
                        (exploreFeedContentRepository as ExploreFeedContentRepositoryImpl).loadNextPage(argsData.filter)
                    }
                }
            }
        }
    }
}
