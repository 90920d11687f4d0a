/*
 * Drives the explore feed screen by merging several use-case flows into one screen state, mapping
 * it to list items with listMapper and passing them to returnTo. handleAction turns user actions
 * into navigation or background use-case calls. contentsState and loadingState are shared between
 * the flow pipeline and the action handlers, and each upstream screen state resets loadingState to
 * false. observeScreenState starts the UI collector first and then requests a content refresh.
 */
package app.social.explorefeed

import analyses.LikeAnalysisUseCase
import analyses.ObserveAnalysesUseCase
import analytics.AnalyticsLogger
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData
import com.norrivia.social.feature.ui.navigation.SocialDialogScreenType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import config.ConfigProviderImpl
import copyalert.CopyTicketAlertMapper
import copyticket.CopyTicketUseCase
import feedactions.AnalysisLikeAction
import feedactions.LoadMoreAction
import feedactions.RecordVideoAction
import feedactions.RefreshAction
import feedactions.ScrollAction
import feedactions.SectionHeaderClick
import feedactions.TicketAction
import feedactions.TicketDetailsAction
import feedactions.ToggleFilterAction
import feedactions.UserAnalysisClick
import feedactions.UserClick
import feedactions.VideoClick
import feedactions.VideoRecorderToggle
import feedactions.VideoRestrictionAction
import feedmapper.ExploreFeedListMapper
import flow.ObserveFeedContentsUseCase
import flow.ObserveNewLabelStatusUseCase
import flow.RefreshContentsUseCase
import flow.RefreshTicketCopiesUseCase
import flowutils.mapToStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow
import logging.Logger
import sectionheader.DeepDiveTarget
import sectionheader.PopularTarget
import sectionheader.VideoGalleryTarget
import social.ConfigProvider
import social.analysis.Popular
import social.user.SocialUserViewModel
import tracking.TicketEvent
import tracking.TicketTracker
import videoalert.VideoAlertMapper
import videostreams.LoadMoreVideoStreamsUseCase
import videostreams.ObservePublishedVideoStreamsUseCase
import videostreams.ObserveVideoContentEnabledUseCase
import videostreams.ObserveVideoRestrictionUseCase
import ui.ActionData
import viewaction.NavigateAction
import viewmodel.BaseViewModel

/**
 * Distance from visibleItemsCount at which a ScrollAction starts loading more video streams; see
 * the worked example at the check below.
 */
private const val ITEMS_TO_START_LOADING_COUNT = 8

class ExploreFeedViewModel(
    configProvider: ConfigProvider,
    private val listMapper: ExploreFeedListMapper,
    private val observeFeedExploreFeedContentsUseCase: ObserveFeedContentsUseCase,
    internal val copyTicketUseCase: CopyTicketUseCase,
    internal val copyTicketAlertMapper: CopyTicketAlertMapper,
    private val refreshExploreFeedTicketCopiesUseCase: RefreshTicketCopiesUseCase,
    private val observeExploreFeedNewLabelStatusUseCase: ObserveNewLabelStatusUseCase,
    internal val refreshExploreFeedContentsUseCase: RefreshContentsUseCase,
    observeAnalysesUseCase: ObserveAnalysesUseCase,
    internal val likeAnalysisUseCase: LikeAnalysisUseCase,
    observePublishedVideoStreamsUseCase: ObservePublishedVideoStreamsUseCase,
    internal val loadMorePublishedVideoStreamsUseCase: LoadMoreVideoStreamsUseCase,
    observeIfVideoContentIsEnabledUseCase: ObserveVideoContentEnabledUseCase,
    internal val observeIfUserHasVideoRestrictionUseCase: ObserveVideoRestrictionUseCase,
    internal val socialUserInteractor: SocialUserViewModel,
    internal val videoAlertMapper: VideoAlertMapper,
    internal val analyticsLogger: AnalyticsLogger,
) : BaseViewModel(), ChatMessageActions {

    /**
     * The as cast is unchecked, so any ConfigProvider that is not a ConfigProviderImpl makes
     * construction throw ClassCastException. The flag observable becomes a coroutine Flow through
     * asFlow and then a state flow.
     */
    private val configState = (configProvider as ConfigProviderImpl).observeFlag().asFlow().mapToStateFlow()
    /**
     * Starts as an empty list and is one of the inputs to the screen state; internal visibility
     * lets other code in the module write it.
     */
    internal val contentsState = MutableStateFlow(emptyList<ExploreFeedContent>())
    /**
     * Set to false on every screen state emission, and collected into setLoadingMore by
     * observeScreenState.
     */
    internal val loadingState = MutableStateFlow(false)

    /**
     * combine emits only after both the new-label status and the popular analyses (queried with
     * Popular(7)) have emitted once, then again on each later emission of either.
     */
    private val labelsState = combine(
        observeExploreFeedNewLabelStatusUseCase(),
        observeAnalysesUseCase(Popular(7)),
        ExploreFeedScreenLabelsState::from,
    )

    /**
     * flatMapLatest drops the published streams subscription whenever the enabled flag changes.
     * While disabled, the state is a single empty list; re-enabling subscribes again.
     */
    private val videoContentState = observeIfVideoContentIsEnabledUseCase().flatMapLatest { isEnabled ->
        if (isEnabled) observePublishedVideoStreamsUseCase() else flowOf(emptyList())
    }

    override fun observeScreenState() {
        val feedContents = observeFeedExploreFeedContentsUseCase()

        // For each new contents list, refreshExploreFeedTicketCopiesUseCase is called with it and
        // the same list is re-emitted unchanged. flatMapLatest discards the inner flow of an older
        // list once a newer one arrives.
        val feedState = feedContents.flatMapLatest { contents ->
            refreshExploreFeedTicketCopiesUseCase(contents)
            flowOf(contents)
        }

        // This calls the same use case that also feeds labelsState, so the new-label status
        // reaches T_2.z1 through two of its inputs.
        val newLabelState = observeExploreFeedNewLabelStatusUseCase()

        val screenState = T_2.z1(
            feedState,
            contentsState,
            configState,
            newLabelState,
            labelsState,
            videoContentState,
            ChatSegmentScreenState::from,
        )

        // The reset sits before distinctUntilChanged, so a state equal to the previous one still
        // clears the loading flag. Only changed states reach listMapper.
        val uiState = screenState
            .onEach { loadingState.value = false }
            .distinctUntilChanged()
            .map { listMapper.map(it) }

        launch({ returnTo(it) }, uiState)

        // The refresh is requested only after the uiState collector has been launched.
        perform { refreshExploreFeedContentsUseCase() }

        // Every loading value, including resets to false, reaches setLoadingMore.
        launch({ setLoadingMore(it) }, loadingState)
    }

    override fun handleAction(actionData: ActionData) {
        // The base handling runs first for every action. Any action without a branch below gets
        // nothing more here, and an unknown section header target is only reported through Logger.
        super.handleAction(actionData)

        when (actionData) {
            is SectionHeaderClick -> when (val target = actionData.target) {
                is DeepDiveTarget -> onAction(
                    NavigateAction(SocialScreenType.EXPLORE_FEED_DEEP_DIVE, target.id),
                )
                is PopularTarget -> onAction(
                    NavigateAction(SocialScreenType.POPULAR_ANALYSES, null),
                )
                is VideoGalleryTarget -> onAction(
                    NavigateAction(SocialScreenType.VIDEO_GALLERY, target.requiresLogin),
                )
                else -> Logger.report("handleSectionHeaderClick called with an unsupported type: $target")
            }
            is TicketAction -> {
                // model may be null. The tracked event then carries a null id and lastTicket is
                // set to null, but navigation still uses actionData.id.
                val ticket = actionData.model
                TicketTracker.track(TicketEvent(ticket?.id))
                TicketTracker.lastTicket = ticket

                onAction(NavigateAction(SocialTicketScreenType.TICKET_DETAILS, actionData.id))
            }
            is LoadMoreAction -> perform { copyTicketUseCase(actionData.id) }
            is UserClick -> onAction(
                NavigateAction(SocialScreenType.USER_PROFILE, actionData.id),
            )
            is TicketDetailsAction -> onAction(
                NavigateAction(SocialTicketScreenType.TICKET_DETAILS, actionData.id),
            )
            is UserAnalysisClick -> onAction(
                NavigateAction(SocialScreenType.USER_ANALYSIS_DETAILS, UserAnalysisDetailsArgsData(actionData.id)),
            )
            is AnalysisLikeAction -> perform { likeAnalysisUseCase(actionData.id) }
            is VideoClick -> onAction(
                NavigateAction(SocialScreenType.VIDEO_PLAYER_PAGER, actionData.id),
            )
            is ScrollAction -> {
                // Starts loading the next page shortly before the end of the list is reached.
                val offset = actionData.visibleItemsCount - ITEMS_TO_START_LOADING_COUNT
                // With visibleItemsCount 20 the offset is 12, so firstVisibleItemIndex 13 or more
                // loads more streams. With visibleItemsCount 5 the offset is -3, and every index,
                // including 0, triggers loading.
                if (actionData.firstVisibleItemIndex > offset) {
                    perform { loadMorePublishedVideoStreamsUseCase() }
                }
            }
            is VideoRecorderToggle -> if (actionData.isOn) {
                // Only switching the recorder on emits a VideoRestrictionAction, carrying the
                // current value of videoAlertMapper.alert; switching it off does nothing.
                onAction(VideoRestrictionAction(videoAlertMapper.alert.value))
            }
            // These three branches match by equality rather than with is, so they compare the
            // action against a single value.
            RefreshAction -> perform { refreshExploreFeedContentsUseCase() }
            ToggleFilterAction -> perform { socialUserInteractor.refreshUser() }
            RecordVideoAction -> onAction(NavigateAction(SocialDialogScreenType.VIDEO_RECORDER, null))
        }
    }
}
