/*
 * Drives the video pager. It picks a stream source from the args variant and combines it with a
 * loading flag. Non-empty lists are mapped into pages state, and empty lists with no load running
 * dispatch ActionNone. Page changes from the fragment turn off the swipe hint after the first one
 * and load more videos near the end of the list for published and user sources. onPageChanged
 * relies on the pages state that collectStreams publishes.
 */
package rennoria

import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData

import common.ActionNone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import listutils.indexOfFirstOrNull
import social.video.player.SocialVideoPlayerPage
import social.video.usecase.LoadMorePublishedVideoStreamsUseCase
import social.video.usecase.LoadMoreUserVideoStreamsUseCase
import social.video.usecase.ObservePublishedVideoStreamsUseCase
import social.video.usecase.ObserveUserVideoStreamsUseCase

class RennoRiaViewModel(
    private val argsData: RennoRiaArgsData,
    observePublishedVideoStreamsUseCase: ObservePublishedVideoStreamsUseCase,
    observeUserVideoStreamsUseCase: ObserveUserVideoStreamsUseCase,
    observeSharedVideoStreamsUseCase: ObserveSharedVideoStreamsUseCase,
    private val shouldDisplaySwipeHintUseCase: ShouldDisplaySwipeHintUseCase,
    private val setShouldNotDisplaySwipeHintUseCase: SetShouldNotDisplaySwipeHintUseCase,
    private val loadMorePublishedVideoStreamsUseCase: LoadMorePublishedVideoStreamsUseCase,
    private val loadMoreUserVideoStreamsUseCase: LoadMoreUserVideoStreamsUseCase,
    private val mapper: SocialVideoStreamMapper,
) : StatefulViewModel<RennoRiaUiModel>(),
    RennoRiaActions {

    /**
     * The source is chosen once at construction. The when has no else branch, so every args
     * variant needs its own source here.
     */
    private val videoStreams: Flow<List<LifecycleStreamEnum>> =
        when (argsData) {
            is RennoRiaArgsData.Published -> {
                observePublishedVideoStreamsUseCase()
            }
            is RennoRiaArgsData.User -> {
                observeUserVideoStreamsUseCase(userId = argsData.userId)
            }
            is RennoRiaArgsData.Shared -> {
                observeSharedVideoStreamsUseCase(videoId = argsData.videoStreamId)
            }
        }

    /**
     * True while a load-more call runs. It is combined with the streams, so each change re-emits
     * the pages state.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * False until the first onPageChanged call. That first call does not turn off the swipe hint,
     * and every later one does.
     */
    private var firstPageShown = false

    override fun collectStreams() {
        // shouldDisplaySwipeHintUseCase is called on each emission, so a hint turned off later
        // shows up on the next emission.
        val pagesStates = combine(videoStreams, loadingState, ::Pair)
            .filter { (streams, _) -> streams.isNotEmpty() }
            .map { (streams, isLoading) ->
                mapper.mapToPagesState(streams, isLoading, shouldDisplaySwipeHintUseCase())
            }
        collectFlow({ pagesState -> handlePagesState(pagesState) }, pagesStates)

        // The same inputs are combined again. An empty list is ignored while loading, so
        // ActionNone fires only when there is nothing to show and no load is running.
        val emptyStates = combine(videoStreams, loadingState, ::Pair)
            .filter { (streams, isLoading) -> streams.isEmpty() && !isLoading }
        collectFlow({ dispatchAction(ActionNone) }, emptyStates)
    }

    override fun onPageChanged(newPage: SocialVideoPlayerPage) {
        if (firstPageShown) {
            setShouldNotDisplaySwipeHintUseCase()
        } else {
            firstPageShown = true
        }
        val pages = currentPagesState()?.pages
        // Pages are matched by equality. If there is no state yet or the page is not found,
        // nothing is loaded.
        val currentPageIndex = pages?.indexOfFirstOrNull {
            it == newPage
        }
        val totalPagesSize = pages?.size
        if (currentPageIndex != null && totalPagesSize != null) {
            // Load more once the current page is among the last 8 pages.
            val shouldLoadMorePages = currentPageIndex >= totalPagesSize - 8
            if (shouldLoadMorePages) {
                launch {
                    loadingState.value = true
                    try {
                        // Shared streams have no load-more call, so for them only the flag
                        // toggles.
                        when (argsData) {
                            is RennoRiaArgsData.Published -> {
                                loadMorePublishedVideoStreamsUseCase()
                            }
                            is RennoRiaArgsData.User -> {
                                loadMoreUserVideoStreamsUseCase(userId = argsData.userId)
                            }
                            else -> Unit
                        }
                    } finally {
                        // The finally block resets the flag even when the load throws or the
                        // coroutine is cancelled.
                        loadingState.value = false
                    }
                }
            }
        }
    }

    override fun onAction(actionData: SocialVideoPlayerAction) {
        super.onAction(actionData)
        when (actionData) {
            SwipeHintDismissed -> {
                // This is the same call as a later page change, so either dismissing the hint or
                // swiping stops it from showing.
                setShouldNotDisplaySwipeHintUseCase()
            }
            else -> Unit
        }
    }
}
