/*
 * Builds the jackpot feed for a casino category by combining three cached flows. The first is a
 * REST fetch of static jackpot data, the second a live update stream derived from server-sent
 * events and connection state, and the third the casino category list. The REST and category flows
 * are built once per repository and shared by every getJackpotFeeds call. The live stream and the
 * final combination are built anew on each call.
 */
package app.social.feed

import app.coroutine.JackpotFeedsService
import app.coroutine.OfferStreamSuspendLambda
import app.coroutine.PairFactory
import app.feed.SuspendTask
import app.jackpot.mapping.JackpotFeedsFlowMapper as FlowMapper
import app.jackpot.mapping.JackpotFeedsRepositoryMapper
import app.quavera.data.JackpotFeedsRestManager as TableStateSource
import app.util.AppUtils
import games.GamesManager
import jackpot.EmptyEvent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asFlow
import provider.JackpotFeedsProvider
import statsmapper.CollectionUtils

public class JackpotFeedsRepository(
    private val jackpotFeedsRepositoryMapper: JackpotFeedsRepositoryMapper,
    private val jackpotFeedsRestManager: TableStateSource,
    private val sseManager: JackpotFeedsService,
    gamesManager: GamesManager,
) : JackpotFeedsProvider {

    /**
     * The fetch sits inside a cold flow block, so no request is made at construction; it runs when
     * the cached flow is collected, and each collection emits exactly one value.
     */
    private val jackpotFeedsFlow = CollectionUtils.cacheIn(
        source = AppUtils.wrapFlowIfNeeded(
            flow = flow {
                emit(jackpotFeedsRestManager.fetchJackpotFeeds())
            },
        ),
        minAgeMs = 0L,
        replayCount = 3,
    )

    /**
     * Casino categories come from an Rx source turned into a Flow with asFlow, observed with a
     * null argument.
     */
    private val casinoCategoriesFlow = CollectionUtils.cacheIn(
        source = AppUtils.wrapFlowIfNeeded(
            flow = gamesManager.observeCasinoCategories(null).asFlow(),
        ),
        minAgeMs = 0L,
        replayCount = 3,
    )

    /**
     * Two calls, even with the same categoryId, get separate live-update pipelines; only the
     * static feed and category flows are shared between them.
     */
    public fun getJackpotFeeds(categoryId: String): kotlinx.coroutines.flow.SharedFlow<JackpotFeedsRepositoryMapperInputModel> {
        val sseEvents = AppUtils.buffered(sharedFlow = sseManager.eventFlow)
        val pairConstructor = PairFactory.pairConstructor
        // SSE events are paired with the manager's state flow, then handed to
        // OfferStreamSuspendLambda, which receives categoryId and sseManager.
        val jackpotFeedsSseFlow = AppUtils.createChannelFlow(
            pairFlow = AppUtils.createCombinedFlow(
                innerFlow = sseEvents,
                sourceFlow = sseManager.stateFlow,
                operation = pairConstructor,
            ),
            scope = OfferStreamSuspendLambda(null, categoryId, sseManager, 0),
        )
        val mappedSseFlow = FlowMapper(
            source = jackpotFeedsSseFlow,
            operation = 6,
        )
        // The mapped SSE flow passes through FlowMapper operation 6 and then 7 around YR.n0_2.
        // That call also receives an EmptyEvent and a SuspendTask bound to sseManager.
        val jackpotsState = YR.n0_2(EmptyEvent(), SuspendTask(sseManager, null, 2), mappedSseFlow)
        val mappedState = FlowMapper(
            source = jackpotsState,
            operation = 7,
        )
        val jackpotsFeedsUpdateFlow = CollectionUtils.cacheIn(
            source = AppUtils.wrapFlowIfNeeded(
                flow = YR.D_2(mappedState, FeedSuspendLambda(0, null)),
            ),
            minAgeMs = 0L,
            replayCount = 3,
        )
        // The constructor reference receives the three flows' values in the data class field
        // order: static feeds, live updates, then categories.
        return CollectionUtils.cacheIn(
            source = AppUtils.wrapFlowIfNeeded(
                flow = AppUtils.combineThreeFlows(
                    sourceFlow1 = jackpotFeedsFlow,
                    sourceFlow2 = jackpotsFeedsUpdateFlow,
                    sourceFlow3 = casinoCategoriesFlow,
                    operation = ::JackpotFeedsRepositoryMapperInputModel,
                ),
            ),
            minAgeMs = 0L,
            replayCount = 3,
        )
    }
}
