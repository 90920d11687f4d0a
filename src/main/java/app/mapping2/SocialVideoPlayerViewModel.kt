/*
 * Holds the video player screen's state and handles its actions. A shared stream for the video
 * named in argsData feeds three hot StateFlows (content, ticket, actions), together with config,
 * the current user and three MutableStateFlows that only handleAction and onStop write. The
 * StateFlows run on Dispatchers.Default, stay active five seconds after their last subscriber and
 * start at loading or empty values. onStart subscribes consumers to combinations of these flows.
 * handleAction either updates state at once or runs work through launchAction.
 */
package app.mapping2

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.norrivia.social.feature.app.inbox.communities.CommunitiesCombiner
import com.norrivia.social.feature.ui.video.player.model.SocialVideoPlayerArgsData
import combiners.PairCombiner
import listutils.indexOfFirstOrNull
import common.flow.shareLatest
import common.shareReplayed
import social.ConfigProvider
import config.ConfigProviderImpl
import content.LoadingContentState
import contract.VideoPlayerSharedContract
import contract.VideoPlayerSharedContractImpl
import Da.ErrorEvent
import eventlog.EventLogger
import promotions.MappedFlow
import friends.SocialFriendsInteractor
import hint.SwipeHintEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx3.asFlow
import logging.Logger
import mapper.VideoActionsMapper
import mapper.VideoAlertMapper
import mapper.VideoMapper
import mapper.VideoScreenOpenDataMapper
import mapper.VideoThumbnailMapper
import mapper.VideoTicketMapper
import mapper.VideoUserMapper
import mapping.MapperFlow
import matchers.IdMatcher
import model.Back
import model.CheckSwipeHint
import model.ClosePlayer
import model.OpenUserProfile
import model.PlaybackPositionChanged
import model.PlayerError
import model.PlayerShown
import model.Retry
import model.Share
import social.video.player.ShowSwipeHint
import model.SocialVideoPlayerActionData
import model.SwipeHintResult
import model.SwipeHintVisibilityChanged
import overlay.EmptyActionsState
import overlay.EmptyTicketState
import social.video.data.VideoStreamsRepository
import share.ShareManager
import streams.StreamLambda
import tracking.EventLoggerImpl
import usecase.ObserveVideoPlayerTicketUseCase
import usecase.ObserveVideoStreamUseCase
import user.SocialUserInteractor
import visibility.ViewModelCombiner

class SocialVideoPlayerViewModel(
    val argsData: SocialVideoPlayerArgsData,
    observeVideoStreamUseCase: ObserveVideoStreamUseCase,
    configProvider: ConfigProvider,
    val observeVideoPlayerTicketUseCase: ObserveVideoPlayerTicketUseCase,
    val videoStreamsRepository: VideoStreamsRepository,
    val socialUserInteractor: SocialUserInteractor,
    val socialFriendsInteractor: SocialFriendsInteractor,
    val sharedContract: VideoPlayerSharedContract,
    val userMapper: VideoUserMapper,
    val ticketMapper: VideoTicketMapper,
    val videoMapper: VideoMapper,
    val thumbnailMapper: VideoThumbnailMapper,
    val actionsMapper: VideoActionsMapper,
    val screenOpenDataMapper: VideoScreenOpenDataMapper,
    val alertMapper: VideoAlertMapper,
    val eventLogger: EventLogger,
    val shareManager: ShareManager,
    val analyticsLogger: AnalyticsLogger,
) : BaseViewModel(), SocialVideoPlayerActions {

    // Stream of the video opened with argsData
    val videoStreamState = observeVideoStreamUseCase.videoRepository.observeStreams()
        .transformLatest(StreamLambda(null, observeVideoStreamUseCase, argsData.videoId, 17))
        .shareLatest()

    val configState = (configProvider as ConfigProviderImpl).observeConfig().asFlow().shareReplayed()
    val currentUserState = MappedFlow(socialUserInteractor.observeUser().asFlow(), 11).distinctUntilChanged()
    /**
     * Last reported playback position, written only by PlaybackPositionChanged; it starts at 0 and
     * is combined with the video and config in onStart.
     */
    val playbackPositionState = MutableStateFlow(0L)
    /**
     * Written only by SwipeHintVisibilityChanged.
     */
    val swipeHintState = MutableStateFlow(false)
    /**
     * Set true by PlayerShown and back to false in onStop.
     */
    val playerVisibleState = MutableStateFlow(false)

    /**
     * Emits only once both the video stream and the user are non-null. transformLatest drops
     * unfinished work when a newer pair arrives, and distinctUntilChanged skips equal results.
     */
    val contentState = MapperFlow(
        combine(videoStreamState.filterNotNull(), currentUserState.filterNotNull(), StreamCombiners.streamWithUser)
            .transformLatest(StreamTransformer(null, this, 0))
            .distinctUntilChanged(),
        this,
        4,
    ).stateIn(viewModelScope + Dispatchers.Default, SharingStarted.WhileSubscribed(5000L), LoadingContentState)

    /**
     * Depends on the video stream alone, so it can update before a user is known.
     */
    val ticketState = videoStreamState.filterNotNull()
        .transformLatest(StreamTransformer(null, this, 1))
        .distinctUntilChanged()
        .stateIn(viewModelScope + Dispatchers.Default, SharingStarted.WhileSubscribed(5000L), EmptyTicketState)

    val actionsState = MapperFlow(
        MappedFlow(videoStreamState.filterNotNull(), 12).distinctUntilChanged(),
        actionsMapper,
        5,
    ).stateIn(viewModelScope + Dispatchers.Default, SharingStarted.WhileSubscribed(5000L), EmptyActionsState)

    /**
     * combine emits only after every source has emitted at least once. Each pipeline below
     * therefore stays silent until a non-null video and config (and the other inputs) are
     * available.
     */
    override fun onStart() {
        val contentWithTicket = combine(contentState, ticketState, PairCombiner(26, null))
        collectFlow(StateConsumer(1, this), contentWithTicket)
        collectFlow(StateConsumer(0, this), MappedFlow(actionsState, 8))
        val videoWithPosition = combine(
            videoStreamState.filterNotNull(),
            playbackPositionState,
            configState,
            TripleCombiner(4, null),
        )
        // The video mapper receives the video, the playback position and the config, so each
        // position update produces a new mapping.
        collectFlow(MappedStateConsumer(this, 1), MapperFlow(videoWithPosition, videoMapper, 3))
        val videoWithSwipeHint = combine(
            videoStreamState.filterNotNull(),
            swipeHintState,
            configState,
            CommunitiesCombiner(1, null),
        )
        collectFlow(MappedStateConsumer(this, 0), MapperFlow(videoWithSwipeHint, thumbnailMapper, 2))
        val videoWithVisibility = combine(
            videoStreamState.filterNotNull(),
            playerVisibleState,
            ViewModelCombiner(this, null, 1),
        )
        // Pairs the video with player visibility, so the consumer sees each show and hide.
        collectFlow(StateConsumer(2, this), videoWithVisibility)
    }

    /**
     * State-flow actions update synchronously; PlayerError is logged directly; the rest start work
     * through launchAction.
     */
    override fun handleAction(actionData: SocialVideoPlayerActionData) {
        when (actionData) {
            is PlaybackPositionChanged -> playbackPositionState.update { actionData.position }
            is SwipeHintVisibilityChanged -> swipeHintState.update { actionData.isVisible }
            is PlayerError -> {
                Logger.d(actionData.throwable)
                (eventLogger as EventLoggerImpl).log(ErrorEvent(actionData.throwable))
            }
            is ShowSwipeHint -> launchAction(ShowSwipeHintFlow(this, actionData, null))
            is SwipeHintResult -> {
                // Any SwipeHintResult type other than 1 or 2 is ignored.
                when (actionData.type) {
                    1 -> launchAction(SwipeHintLaunch(this, null))
                    2 -> launchAction(SwipeHintDismiss(this, null))
                }
            }
            OpenUserProfile -> launchAction(OpenProfileLaunch(this, null))
            ClosePlayer -> launchAction(ClosePlayerLaunch(this, null))
            CheckSwipeHint -> {
                // Decides from the shared contract's item list whether a next video exists after
                // the one that was opened.
                val videoId = argsData.videoId
                val contract = sharedContract as VideoPlayerSharedContractImpl
                val items = contract.currentState()?.items
                val currentIndex = items?.indexOfFirstOrNull(IdMatcher(videoId, 28))
                val lastIndex = items?.lastIndex
                // The hint is shown only while there is a next video to swipe to
                if (currentIndex != null && lastIndex != null && currentIndex < lastIndex &&
                    contract.preferencesProvider.preferences.shouldDisplayPlayerSwipeHint
                ) {
                    // The hint text is read once, when the event is sent.
                    contract.sendEvent(SwipeHintEvent(contract.textProvider.swipeHintText.value))
                }
            }
            PlayerShown -> playerVisibleState.update { true }
            Share -> launchAction(ShareLaunch(this, null))
            Retry -> launchAction(RetryLaunch(this, null))
            Back -> launchAction(BackLaunch(this, null))
        }
    }

    override fun onStop() {
        super.onStop()
        // Visibility is reset after the base stop runs, so the next PlayerShown marks the player
        // visible again.
        playerVisibleState.update { false }
    }
}
