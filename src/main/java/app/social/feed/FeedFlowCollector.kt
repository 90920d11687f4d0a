/*
 * Runs one of several flow pipelines, chosen by an integer kind fixed at construction. Most kinds
 * collect the single source flow through an intermediate collector that wraps the downstream
 * collector. Kind 12 and every kind outside 0–17 instead combine several flows through
 * TicketUtils.combineWith. The source, first and second values are stored untyped and cast on each
 * collect according to kind. A value of the wrong type for its kind therefore fails with a
 * ClassCastException only when collection starts, not at construction.
 */
package app.social.feed

import analyses.LikedAnalysesCollector
import analyses.UserAnalysisRepository
import app.pelladex.flow.PellaDexSelectionModel
import app.coroutine.OfferStreamSuspendLambda
import app.offer.odds.OddsStatusBinding
import app.ui.compose.KindedFlowCollector
import casino.CasinoUserConfig
import challenge.ChallengeSource
import app.social.leaderboard.ChallengeHistorySelectionState
import chat.ChatFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import com.norrivia.social.feature.ui.leagues.model.MidaDorArgsData
import explore.feed.ExploreFeedCollector
import explore.feed.ExploreFeedSource
import inflater.InflaterSuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingStatusBinding
import offer.repository.EventsCountRepository
import offer.repository.OfferRepository
import playback.PlaybackPosition
import playback.SetPlaybackAction
import reportproblem.ReportProblemReporter
import ticket.TicketDependencies
import tournament.LayoutManagerHolder
import tournament.TournamentSectionData
import transform.ArrayFlowTransform
import utils.TicketUtils
import app.video.VideoStreamRepository

/**
 * Flow over [source] whose [kind] selects the collector or combine step used;
 * [first] and [second] are the values that step needs.
 */
class FeedFlowCollector(
    private val kind: Int,
    private val source: Any,
    private val first: Any,
    private val second: Any,
) : Flow<Any?> {

    /**
     * Typed entry point for kinds whose source is a Flow and whose second value is a String, such
     * as 0, 3, 4, 5 and 17. Its parameter order is source, second, first, kind, unlike the primary
     * constructor, so positional callers must follow this order.
     */
    constructor(source: Flow<Any?>, second: String, first: Any, kind: Int) :
        this(kind = kind, source = source, first = first, second = second)

    /**
     * Nothing is cached between calls, so for the single-source kinds each collect builds a fresh
     * wrapper and collects source again.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The inner collector kind differs from the outer kind. For example, outer 3 becomes
        // KindedFlowCollector kind 5 with first cast to EventsCountRepository, and outer 13
        // becomes inner kind 11.
        when (kind) {
            // Outer kinds 0 through 6 map to inner kinds 2 through 8, each being the outer kind
            // plus 2.
            0 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 2,
                    source = collector,
                    function = first as JackpotFeedsRepository,
                    dummy = second as String,
                ),
            )

            1 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 3,
                    source = collector,
                    function = first as LoadingStatusBinding,
                    dummy = second as CasinoUserConfig,
                ),
            )

            2 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 4,
                    source = collector,
                    function = first as OfferRepository,
                    dummy = second as OddsStatusBinding,
                ),
            )

            3 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 5,
                    source = collector,
                    function = first as EventsCountRepository,
                    dummy = second as String,
                ),
            )

            4 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 6,
                    source = collector,
                    function = first as SetPlaybackAction,
                    dummy = second as String,
                ),
            )

            5 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 7,
                    source = collector,
                    function = first as PlaybackPosition,
                    dummy = second as String,
                ),
            )

            6 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 8,
                    source = collector,
                    function = first as List<*>,
                    dummy = second as PellaDexSelectionModel,
                ),
            )

            // Kind 7 uses TournamentSectionData as the collector, taking first as a list and
            // second as a LayoutManagerHolder.
            7 -> (source as Flow<*>).collect(
                collector = TournamentSectionData(
                    downstream = collector,
                    offerStatisticsCountryRankings = first as List<*>,
                    coroutineScope = second as LayoutManagerHolder,
                ),
            )

            // Kind 8 maps to inner kind 9. Its second value must be a Ref.BooleanRef, a mutable
            // box passed by reference, so writes to its element are seen by whoever created it.
            8 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 9,
                    source = collector,
                    function = first as ExploreFeedFilter,
                    dummy = second as kotlin.jvm.internal.Ref.BooleanRef,
                ),
            )

            // Kinds 9 and 10 use their own collector classes rather than KindedFlowCollector. For
            // kind 10, the String second goes into the parameter named userAnalysisRepository.
            9 -> (source as Flow<*>).collect(
                collector = ExploreFeedCollector(
                    downstream = collector,
                    followedCreatorIds = first as List<*>,
                    exploreFeedSource = second as ExploreFeedSource,
                ),
            )

            10 -> (source as Flow<*>).collect(
                collector = LikedAnalysesCollector(
                    downstream = collector,
                    challengeSource = first as UserAnalysisRepository,
                    userAnalysisRepository = second as String,
                ),
            )

            // Kinds 11, 14 and 15 reverse the roles: the String in second goes to function and the
            // object in first goes to dummy. Callers must store the object in first and the String
            // in second for these kinds.
            11 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 10,
                    source = collector,
                    function = second as String,
                    dummy = first as VideoStreamRepository,
                ),
            )

            // The only multi-source kind apart from the fallback. Here source must be an array of
            // flows, which is passed both inside ArrayFlowTransform (tag 9) and again as flows.
            12 -> {
                val flows = source as Array<Flow<Any?>>
                // The first and second lists go into OfferStreamSuspendLambda together with an
                // initial value of 18, which transforms the combined values before they reach the
                // downstream collector.
                TicketUtils.combineWith(
                    source = ArrayFlowTransform(
                        sources = flows,
                        tag = 9,
                    ),
                    transform = OfferStreamSuspendLambda(
                        dummy = null,
                        left = first as List<*>,
                        right = second as List<*>,
                        initialValue = 18,
                    ),
                    downstream = collector,
                    flows = flows,
                )
            }

            13 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 11,
                    source = collector,
                    function = first as ChallengeHistorySelectionState,
                    dummy = second as MidaDorArgsData,
                ),
            )

            14 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 12,
                    source = collector,
                    function = second as String,
                    dummy = first as TicketDependencies,
                ),
            )

            15 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 13,
                    source = collector,
                    function = second as String,
                    dummy = first as ReportProblemReporter,
                ),
            )

            // Kinds 16 and 17 map to inner kinds 14 and 15, so from kind 8 onward the inner kind
            // no longer follows outer plus 2.
            16 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 14,
                    source = collector,
                    function = first as T_2,
                    dummy = second as ChallengeSource,
                ),
            )

            17 -> (source as Flow<*>).collect(
                collector = KindedFlowCollector(
                    kind = 15,
                    source = collector,
                    function = first as ChatFragment,
                    dummy = second as String,
                ),
            )

            else -> {
                // Any kind not listed above, including negative ones, lands here. Exactly two
                // flows, source and first, are combined, and second must be a three-argument
                // function.
                val flows = arrayOf<Flow<*>>(source as Flow<*>, first as Flow<*>)
                // The function is wrapped in InflaterSuspendLambda with arity 2, and the same
                // two-element array is handed to combineWith as flows.
                TicketUtils.combineWith(
                    source = YR.t0_2.a,
                    transform = InflaterSuspendLambda(
                        function = second as Function3,
                        dummy = null,
                        arity = 2,
                    ),
                    downstream = collector,
                    flows = flows,
                )
            }
        }
    }
}
