/*
 * Collects a source by choosing one of 29 strategies from an int selector. Most selectors hand the
 * single source flow a collector, usually H_2, that is built from the downstream collector, a tag
 * and a typed payload. Selectors 2 to 4 instead treat the source as an array of flows and combine
 * them through TicketUtils.combineInternal. Every branch hands COROUTINE_SUSPENDED back unchanged
 * and returns Unit when collection ends, so callers see standard suspend-function results.
 */
package app.compose.selection;

import combine.CombineLatestTransform;
import combine.CombineStateTransform;
import combine.CombineTransform;

import flows.CombinableFlow;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.foundation.text.selection.H_2;

import app.api2.ApiCreatingCollector;
import app.api2.ApiServiceProvider;
import feedkey.FeedKey;
import commentinput.CommentInputState;
import app.content.model.ContentLink;
import app.feed.SuspendTask;
import app.jackpot.mapping.CasinoViewBase;
import app.offer.odds.ResetAction;
import app.util2.ArrayElementMapper;
import app.video.ChatPresenter;
import app.video.LikedVideoStreamMapper;
import app.video.VideoStreamRepository;

import kotlin.coroutines.Continuation;
import tickets.TicketUtils;
import promocodes.PromoCodeMapper;
import communities.CommunitiesFormatter;
import scoreboard.ScoreBoardPresenter;
import eventfilters.EventFilterHolder;
import leagues.LeagueRoundItem;
import matchresults.MatchResultStore;
import itemfilters.ItemsFilter;
import filters.AllOnCourtFilterMapper;
import bonusicons.BonusIconIds;
import results.ResultRecorder;
import flow.CasinoPresenter;
import flow.FlowEventHolder;
import flow.OutcomeLambda;
import featureflag.repository.FeatureFlagRepositoryWrapper;
import stats.StatsAggregator;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import itemtracker.ItemChangeTracker;
import okhttp3.Interceptor;
import sportitems.SportItemMapper;
import teamstats.TeamStatsBuilder;

// Flow whose collection is selected by `kind`; `source` is a flow or an array of flows.
public final class DispatchingFlow implements CombinableFlow {
    /**
     * Read only in collect. Values 0 to 28 pick a named branch, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;

    /**
     * Cast to a single CombinableFlow for most kinds but to CombinableFlow[] for kinds 2, 3 and 4.
     * A mismatch fails with ClassCastException only when collect runs.
     */
    public final Object source;
    /**
     * Its expected type depends on kind, for example AllOnCourtFilterMapper for kind 0 or a
     * combine transform for kinds 2 to 4. It is cast, never checked, so the constructor accepts
     * any value.
     */
    public final Object payload;

    public DispatchingFlow(Object source, int kind, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    /**
     * The switch is evaluated on each call, so collecting the same instance twice runs the same
     * branch again. The continuation is passed straight through, and the method can suspend inside
     * any branch and be resumed by the coroutine machinery.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (kind) {
            // Kind 0 builds H_2 with tag 2. For the single-flow branches that use H_2, the tag
            // equals kind plus 2 for kinds 0 and 1 and kind minus 1 for kinds 5 to 19 and 21 to
            // 28. For example, kind 13 gives tag 12.
            case 0 -> {
                Object collect = ((CombinableFlow) source).collect(new H_2(flowCollector, 2, (AllOnCourtFilterMapper) payload), continuation);
                // A suspended collect must return the COROUTINE_SUSPENDED marker itself so the
                // caller suspends too. Any other result is replaced by Unit, because a completed
                // collect yields no value.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            }
            // Kind 1 is the same pattern with tag 3 and a CasinoViewBase payload.
            case 1 -> {
                Object collect1 = ((CombinableFlow) source).collect(new H_2(flowCollector, 3, (CasinoViewBase) payload), continuation);
                if (collect1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect1 = Unit.INSTANCE;
                }
                return collect1;
            }
            // Combines all flows in the array. ArrayElementMapper is built over the same array
            // with index 0, and SuspendTask wraps the CombineTransform payload with tag 5. The
            // array is passed both to the mapper and as the last argument, so both must refer to
            // one array.
            case 2 -> {
                final CombinableFlow[] combinableFlowArr = (CombinableFlow[]) source;
                Object t = TicketUtils.combineInternal(continuation, new ArrayElementMapper(combinableFlowArr, 0), new SuspendTask(null, (CombineTransform) payload, 5), flowCollector, combinableFlowArr);
                if (t != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    t = Unit.INSTANCE;
                }
                return t;
            }
            // Kind 3 mirrors kind 2, with mapper index 1, SuspendTask tag 6 and a
            // CombineLatestTransform payload.
            case 3 -> {
                final CombinableFlow[] combinableFlowArr = (CombinableFlow[]) source;
                Object t2 = TicketUtils.combineInternal(continuation, new ArrayElementMapper(combinableFlowArr, 1), new SuspendTask(null, (CombineLatestTransform) payload, 6), flowCollector, combinableFlowArr);
                if (t2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    t2 = Unit.INSTANCE;
                }
                return t2;
            }
            // Kind 4 mirrors kind 2, with mapper index 2, SuspendTask tag 7 and a
            // CombineStateTransform payload.
            case 4 -> {
                final CombinableFlow[] combinableFlowArr = (CombinableFlow[]) source;
                Object t3 = TicketUtils.combineInternal(continuation, new ArrayElementMapper(combinableFlowArr, 2), new SuspendTask(null, (CombineStateTransform) payload, 7), flowCollector, combinableFlowArr);
                if (t3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    t3 = Unit.INSTANCE;
                }
                return t3;
            }
            // From kind 5 on, tags run one below the kind, so kind 5 gets tag 4. Kinds 7 and 20
            // break this pattern and use other collector types.
            case 5 -> {
                Object collect2 = ((CombinableFlow) source).collect(new H_2(flowCollector, 4, (ItemChangeTracker) payload), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            }
            // The payload here is an array of okhttp3 Interceptor objects rather than a single
            // object.
            case 6 -> {
                Object collect3 = ((CombinableFlow) source).collect(new H_2(flowCollector, 5, (Interceptor[]) payload), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            }
            // Kind 7 uses ApiCreatingCollector with an ApiServiceProvider instead of H_2, so no
            // tag is given. Tag 5 is skipped, and kind 8 resumes with tag 6.
            case 7 -> {
                Object collect4 = ((CombinableFlow) source).collect(new ApiCreatingCollector(flowCollector, (ApiServiceProvider) payload), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
            }
            case 8 -> {
                Object collect5 = ((CombinableFlow) source).collect(new H_2(flowCollector, 6, (BonusIconIds) payload), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect5 = Unit.INSTANCE;
                }
                return collect5;
            }
            case 9 -> {
                Object collect6 = ((CombinableFlow) source).collect(new H_2(flowCollector, 7, (FeatureFlagRepositoryWrapper) payload), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect6 = Unit.INSTANCE;
                }
                return collect6;
            }
            case 10 -> {
                Object collect7 = ((CombinableFlow) source).collect(new H_2(flowCollector, 8, (ResetAction) payload), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect7 = Unit.INSTANCE;
                }
                return collect7;
            }
            case 11 -> {
                Object collect8 = ((CombinableFlow) source).collect(new H_2(flowCollector, 9, (EventFilterHolder) payload), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect8 = Unit.INSTANCE;
                }
                return collect8;
            }
            case 12 -> {
                Object collect9 = ((CombinableFlow) source).collect(new H_2(flowCollector, 10, (PromoCodeMapper) payload), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect9 = Unit.INSTANCE;
                }
                return collect9;
            }
            case 13 -> {
                Object collect10 = ((CombinableFlow) source).collect(new H_2(flowCollector, 11, (FeedKey) payload), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect10 = Unit.INSTANCE;
                }
                return collect10;
            }
            case 14 -> {
                Object collect11 = ((CombinableFlow) source).collect(new H_2(flowCollector, 12, (SportItemMapper) payload), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect11 = Unit.INSTANCE;
                }
                return collect11;
            }
            case 15 -> {
                Object collect12 = ((CombinableFlow) source).collect(new H_2(flowCollector, 13, (FlowEventHolder) payload), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect12 = Unit.INSTANCE;
                }
                return collect12;
            }
            case 16 -> {
                Object collect13 = ((CombinableFlow) source).collect(new H_2(flowCollector, 14, (CasinoPresenter) payload), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect13 = Unit.INSTANCE;
                }
                return collect13;
            }
            case 17 -> {
                Object collect14 = ((CombinableFlow) source).collect(new H_2(flowCollector, 15, (OutcomeLambda) payload), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect14 = Unit.INSTANCE;
                }
                return collect14;
            }
            case 18 -> {
                Object collect15 = ((CombinableFlow) source).collect(new H_2(flowCollector, 16, (ContentLink) payload), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect15 = Unit.INSTANCE;
                }
                return collect15;
            }
            case 19 -> {
                Object collect16 = ((CombinableFlow) source).collect(new H_2(flowCollector, 17, (VideoStreamRepository) payload), continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect16 = Unit.INSTANCE;
                }
                return collect16;
            }
            // Kind 20 uses LikedVideoStreamMapper with a ChatPresenter and has no tag. Kind 21
            // then continues with tag 18.
            case 20 -> {
                Object collect17 = ((CombinableFlow) source).collect(new LikedVideoStreamMapper(flowCollector, (ChatPresenter) payload), continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect17 = Unit.INSTANCE;
                }
                return collect17;
            }
            case 21 -> {
                Object collect18 = ((CombinableFlow) source).collect(new H_2(flowCollector, 18, (LeagueRoundItem) payload), continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect18 = Unit.INSTANCE;
                }
                return collect18;
            }
            case 22 -> {
                Object collect19 = ((CombinableFlow) source).collect(new H_2(flowCollector, 19, (CommentInputState) payload), continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect19 = Unit.INSTANCE;
                }
                return collect19;
            }
            case 23 -> {
                Object collect20 = ((CombinableFlow) source).collect(new H_2(flowCollector, 20, (ItemsFilter) payload), continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect20 = Unit.INSTANCE;
                }
                return collect20;
            }
            case 24 -> {
                Object collect21 = ((CombinableFlow) source).collect(new H_2(flowCollector, 21, (TeamStatsBuilder) payload), continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect21 = Unit.INSTANCE;
                }
                return collect21;
            }
            case 25 -> {
                Object collect22 = ((CombinableFlow) source).collect(new H_2(flowCollector, 22, (CommunitiesFormatter) payload), continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect22 = Unit.INSTANCE;
                }
                return collect22;
            }
            case 26 -> {
                Object collect23 = ((CombinableFlow) source).collect(new H_2(flowCollector, 23, (ScoreBoardPresenter) payload), continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect23 = Unit.INSTANCE;
                }
                return collect23;
            }
            case 27 -> {
                Object collect24 = ((CombinableFlow) source).collect(new H_2(flowCollector, 24, (MatchResultStore) payload), continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect24 = Unit.INSTANCE;
                }
                return collect24;
            }
            case 28 -> {
                Object collect25 = ((CombinableFlow) source).collect(new H_2(flowCollector, 25, (ResultRecorder) payload), continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect25 = Unit.INSTANCE;
                }
                return collect25;
            }
            // Catches every kind from 29 up and every negative value, so an unexpected kind is
            // treated as tag 26 with a StatsAggregator payload. Any non-matching payload fails the
            // cast here.
            default -> {
                Object collect26 = ((CombinableFlow) source).collect(new H_2(flowCollector, 26, (StatsAggregator) payload), continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect26 = Unit.INSTANCE;
                }
                return collect26;
            }
        }
    }
}
