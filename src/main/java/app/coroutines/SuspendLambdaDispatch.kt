/*
 * Runs one of fourteen suspend bodies, chosen by caseIndex, behind a single three-argument invoke.
 * Each call to invoke builds a new SuspendLambdaDispatch with the captured values (scope, first,
 * third) and the caller's continuation. It puts the two call arguments into firstArg and secondArg
 * and runs invokeSuspend once. Most bodies build a Flow from their captured objects and hand it
 * with the collector to D.s_2.A0; case 6 emits a filtered list; case 11 returns a SelectionResult
 * directly; cases 0 and 1 remove a key from a registry's activeKeys under its mutex; case 13 sets
 * per-request timeouts before passing the request on. The label field records where a suspended
 * body resumes, and firstArg, secondArg and scope hold values that must survive a suspension.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import YR.B_2
import ZP.U_2
import ZP.V_2
import ZP.X_2
import account.AccountManager
import account.AccountState
import account.SignedInState
import account.SignedOutState
import accountmapper.AccountMapper
import accountui.EmptyAccountUiState
import analyses.AnalysisRepository
import analysis.AnalysisStartBlock
import analysis.BuildRequestBlock
import analyses.RequestRelay
import analyses.SuspendPipelineStep
import analysisrequest.AnalysisRequest
import appinfo.AppVersionProvider
import com.norrivia.offer.data.remote.sse.SseMessageParser
import com.norrivia.user.data.promotions.domain.model.BetlerUpdatePlayerPromotionAction
import content.ScheduledItem
import contentfilter.ScheduledItemFilter
import display.DisplayConfig
import event.EventDetails
import event.EventParticipant
import eventdata.EventDataLoader
import failure.FailureHandlerBlock
import flowblocks.FlowTransformBlock
import flowmapping.ErrorFallbackBlock
import flowmapping.ResultMappingFlow
import flowstate.FlagUpdateBlock
import flowstate.FlaggedFlow
import flowsteps.LoadStepBlock
import flowsteps.MergedMappedFlow
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mapper.EventMapper
import mapper.MarketsMapper
import mapper.SubscriptionStructureMapper
import offerdata.BetBuilderPreviewRepositoryImpl
import offerdata.LoadEventBlock
import offerdata.LoadMarketsBlock
import offerdata.MappedResultFlow
import offerdata.MarketsSource
import offerdata.SubscriptionErrorHandler
import app.jalvedor.OfferEventsViewModelSource
import profile.UserProfile
import promotions.PromotionResultFlow
import promotions.PromotionsRepository
import promotionsapi.PromotionsRemoteSourceImpl
import promotionsapi.UpdatePlayerPromotionBlock
import quicklinksource.QuickLinkRepository
import repository.EventsRepository
import repository.MarketsRepository
import repository.SubscriptionStructureRequest
import repository.SubscriptionsRepository
import selection.SelectionViewModel
import selectionmapper.SelectionMapperInput
import selectionmodel.SelectableItem
import selectionresult.SelectionResult
import settings.SettingsProvider
import state.ContentState
import app.video.StreamReadyEmitter
import stream.StreamRequestBlock
import stream.StreamStartBlock
import streams.ActiveStreamRegistry
import time.InstantChecks
import app.pelladex.flow.PellaDexPreviewUseCase
import zR.i_2
import kotlinx.coroutines.flow.flowOf

/**
 * Several suspend lambdas compiled into one class; [caseIndex] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaDispatch(
    completion: Continuation<Any?>?,
    @JvmField var scope: Any?,
    @JvmField val first: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int,
) : i_2(3, completion), Function3 {

    /**
     * First call argument (usually the FlowCollector), written by invoke or startNew before
     * invokeSuspend runs; some bodies reuse it to keep a value across a suspension and null it
     * once it is no longer needed.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second call argument (the upstream value, flags, request or state), set with firstArg before
     * the body starts; case 9 replaces it with the unwrapped EventDetails so the value survives
     * its first suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Resume point of the body: 0 means the body has not started, 1 or 2 means it suspended at
     * that step; any other value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Same values in a different argument order; used for case 11, whose captured
     * SelectionViewModel goes into scope.
     */
    constructor(scope: Any?, first: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(completion, scope, first, third, caseIndex)

    /**
     * Leaves scope null; cases 0 and 1 use it, since they take their key from first and only write
     * scope when they suspend.
     */
    constructor(third: Any?, first: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(completion, null, first, third, caseIndex)

    /**
     * Builds a fresh instance for each call instead of running on this one, so concurrent or
     * repeated invocations never share label, firstArg or secondArg; the captured values are cast
     * to the types the chosen case reads back in invokeSuspend.
     */
    fun startNew(collector: FlowCollector, value: Any?, completion: Continuation<Any?>): Any? {
        when (caseIndex) {
            2 -> {
                // A cast that does not match the captured value throws ClassCastException here,
                // before any flow is built.
                val lambda = SuspendLambdaDispatch(completion, scope as MarketsRepository, first as MarketsSource, third as MarketsMapper, 2)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            3 -> {
                val lambda = SuspendLambdaDispatch(completion, scope as SubscriptionsRepository, first as SubscriptionErrorHandler, third as SubscriptionStructureMapper, 3)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            4 -> {
                val lambda = SuspendLambdaDispatch(completion, scope as EventsRepository, first as String, third as EventMapper, 4)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            5 -> {
                val lambda = SuspendLambdaDispatch(completion, scope as Set<*>, first as PellaDexPreviewUseCase, third as String, 5)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            7 -> {
                val lambda = SuspendLambdaDispatch(completion, scope as AnalysisRepository, first as String, third as AnalysisRequest, 7)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            8 -> {
                val lambda = SuspendLambdaDispatch(completion, scope as StreamReadyEmitter, first as Flow, third as Function2<*, *, *>, 8)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            9 -> {
                val lambda = SuspendLambdaDispatch(completion, scope as EventDataLoader, first as String, third as String, 9)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            10 -> {
                val lambda = SuspendLambdaDispatch(completion, scope as AccountManager, first as SettingsProvider, third as AccountMapper, 10)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                // This branch covers case 12 and any other index that reaches startNew; invoke
                // only sends 2, 3, 4, 5, 7, 8, 9, 10 and 12 here, so in practice only 12 arrives,
                // and it is rebuilt with index 12.
                val lambda = SuspendLambdaDispatch(completion, scope as PromotionsRepository, first as BetlerUpdatePlayerPromotionAction, third as String, 12)
                lambda.firstArg = collector
                lambda.secondArg = value
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Entry for cases 0 and 1; the collector and cause are not passed on, and the key to remove is
     * the captured first value.
     */
    fun invoke(collector: FlowCollector, cause: Throwable?, completion: Continuation<Any?>): Any? {
        return when (caseIndex) {
            // Case 0 works on an ActiveRequestRegistry, every other index on an
            // ActiveStreamRegistry; both bodies behave the same.
            0 -> SuspendLambdaDispatch(third as ActiveRequestRegistry, first, completion, 0).invokeSuspend(Unit)
            else -> SuspendLambdaDispatch(third as ActiveStreamRegistry, first, completion, 1).invokeSuspend(Unit)
        }
    }

    /**
     * Every body returns CoroutineSingletons.COROUTINE_SUSPENDED when a nested call suspends; the
     * next invokeSuspend call then reads label to continue after that call instead of starting
     * over.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // The key starts as first and is copied into scope before suspending, because
                // locals are lost when the body returns the suspension marker.
                var key = first
                val registry: ActiveRequestRegistry
                val mutex: fS.a_2
                // On resume, key, registry and mutex are read back from scope, secondArg and
                // firstArg, where the start branch stored them.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    key = scope
                    registry = secondArg as ActiveRequestRegistry
                    mutex = firstArg as fS.a_2
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    // Mutex, registry and key are saved in firstArg, secondArg and scope and label
                    // is set to 1 before calling e, so a suspension inside e can resume into the
                    // label 1 branch.
                    registry = third as ActiveRequestRegistry
                    val lock = registry.mutex
                    firstArg = lock
                    secondArg = registry
                    scope = key
                    label = 1
                    // When e returns the suspension marker the body stops here; otherwise it
                    // carries on at once with the mutex already in hand.
                    if (lock.e(null, this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                }
                // The finally calls g(null) on the mutex whether or not remove throws, so the
                // mutex never stays held after this body.
                try {
                    registry.activeKeys.remove(key)
                } finally {
                    (mutex as fS.d_2).g(null)
                }
                return Unit
            }
            // Same steps as case 0, but on an ActiveStreamRegistry.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var key = first
                val registry: ActiveStreamRegistry
                val mutex: fS.a_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    key = scope
                    registry = secondArg as ActiveStreamRegistry
                    mutex = firstArg as fS.a_2
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    registry = third as ActiveStreamRegistry
                    val lock = registry.mutex
                    firstArg = lock
                    secondArg = registry
                    scope = key
                    label = 1
                    if (lock.e(null, this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                }
                try {
                    registry.activeKeys.remove(key)
                } finally {
                    (mutex as fS.d_2).g(null)
                }
                return Unit
            }
            // Loads markets and maps them, using the three fields a, b and c of the upstream value
            // as name, entry list and enabled flag.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val values = secondArg as uR.t_2
                    val name = values.a as String
                    val entries = values.b as List<*>
                    val enabled = values.c as Boolean
                    // LoadMarketsBlock gets the repository and source captured in scope and first;
                    // wrapping it in flow means nothing loads until the flow is collected.
                    val loadMarkets = LoadMarketsBlock(scope as MarketsRepository, first as MarketsSource, null)
                    val markets = flow(loadMarkets)
                    // The mapper from third and the three upstream values shape each loaded result
                    // before it reaches the collector.
                    val mapped = MappedResultFlow(markets, third as MarketsMapper, enabled, entries, name)
                    label = 1
                    // The body ends at label 1, so on resume it returns Unit without rebuilding
                    // the flow.
                    if (D.s_2.A0(this, mapped, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Subscribes to the subscription structure and maps each update with the upstream
            // string value.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val value = secondArg as String
                    val repository = scope as SubscriptionsRepository
                    // The SSE subscription on the path shown goes to fetchAndSubscribe together
                    // with the request; FailureHandlerBlock, built from the captured
                    // SubscriptionErrorHandler, is attached around it through D.s_2.B2.
                    val request = SubscriptionStructureRequest(repository, null)
                    val sseClient = repository.sseClient
                    val tracked = D.s_2.B2(
                        repository.fetchAndSubscribe(
                            request,
                            sseClient.subscribe("subscription/v2/{langCode}/structure", SseMessageParser(2, sseClient)),
                        ),
                        FailureHandlerBlock(first as SubscriptionErrorHandler, null, 13),
                    )
                    // ResultMappingFlow gets kind 4, the mapper from third and the upstream
                    // string.
                    val mapped = ResultMappingFlow(4, tracked, third as SubscriptionStructureMapper, value)
                    label = 1
                    if (D.s_2.A0(this, mapped, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Loads one event by the id captured in first and maps it with the EventMapper and the
            // upstream string, as case 3 does with kind 5.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val value = secondArg as String
                    val loadEvent = LoadEventBlock(scope as EventsRepository, first as String, null)
                    val events = flow(loadEvent)
                    val mapped = ResultMappingFlow(5, events, third as EventMapper, value)
                    label = 1
                    if (D.s_2.A0(this, mapped, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Builds a preview flow from a set of selections held in scope and an event id held in
            // third.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val flow: Flow
                    // When the upstream Boolean is false the flow is flowOf(null), so the
                    // collector gets one null and the preview repository is never called.
                    if (secondArg as Boolean) {
                        // Exactly one selection takes the combined path; an empty set or one with
                        // two or more ids goes straight to getPreview with the whole set. For
                        // example, a set with one id "a" takes this branch, while an empty set or
                        // one holding "a" and "b" takes the else branch.
                        if ((scope as Set<*>).size == 1) {
                            val useCase = first as PellaDexPreviewUseCase
                            val eventId = third as String
                            val selected = (scope as Iterable<*>).first() as String
                            val marketsUseCase = useCase.marketsUseCase
                            val started = D.s_2.d3(
                                marketsUseCase.selectionSource.observe(),
                                FlowTransformBlock(null, marketsUseCase, eventId, 3),
                            )
                            // The single id, passed through b0_2.b, goes to getPreview;
                            // FailureHandlerBlock built from the same id is passed to D.s_2.T0
                            // along with the started selection flow.
                            val singleSelection = kotlin.collections.b0_2.b(selected)
                            flow = D.s_2.T0(
                                started,
                                (useCase.previewRepository as BetBuilderPreviewRepositoryImpl).getPreview(eventId, singleSelection),
                                FailureHandlerBlock(selected, null, 14),
                            )
                        } else {
                            // With zero or several selections, no selection-source flow is built.
                            val previewRepository = (first as PellaDexPreviewUseCase).previewRepository
                            val eventId = third as String
                            val selections = scope as Set<*>
                            flow = (previewRepository as BetBuilderPreviewRepositoryImpl).getPreview(eventId, selections)
                        }
                    } else {
                        flow = flowOf(null)
                    }
                    label = 1
                    if (D.s_2.A0(this, flow, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Filters the captured items by flag, minimum app version and time window, then emits
            // the result once.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    // Flags are matched to items by index, so the array must be at least as long
                    // as items or the lookup throws ArrayIndexOutOfBoundsException.
                    val enabledFlags = secondArg as Array<Boolean>
                    val items = scope as List<*>
                    // An item stays only if its flag is true, the version check passes and its
                    // time window is open; any false check drops it.
                    val visible = items.filterIndexed { index, item ->
                        if (!enabledFlags[index]) {
                            return@filterIndexed false
                        }
                        val scheduled = item as ScheduledItem
                        // Items that need a newer app version are left out.
                        val minAppVersion = scheduled.minAppVersion
                        // Dropped when compareVersions returns a negative number for the current
                        // app version against minAppVersion, for example app version 1.9 against a
                        // minimum of 2.0, if compareVersions orders versions that way.
                        if (minAppVersion != null && QuickLinkRepository.compareVersions((third as AppVersionProvider).appVersion, minAppVersion) < 0) {
                            return@filterIndexed false
                        }
                        val startsAt = scheduled.startsAt
                        val endsAt = scheduled.endsAt
                        // With both bounds the item must have started and not yet ended; with only
                        // a start it must have started; with only an end it must not have ended;
                        // with neither it is kept.
                        if (startsAt != null && endsAt != null) {
                            InstantChecks.isPast(startsAt) && InstantChecks.isFuture(endsAt)
                        } else if (startsAt != null) {
                            InstantChecks.isPast(startsAt)
                        } else if (endsAt == null) {
                            true
                        } else {
                            InstantChecks.isFuture(endsAt)
                        }
                    }
                    // The filtered list is emitted even when it is empty.
                    label = 1
                    if (collector.emit(visible, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Builds an analysis stream from refreshes and the captured request, with a load step
            // for the analysis id in first.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val repository = scope as AnalysisRepository
                    val refreshes = repository.refreshes
                    val request = third as AnalysisRequest
                    // B_2 pairs the request-building block with the repository's refreshes, and
                    // RequestRelay feeds that combined flow with the request.
                    val buildRequest = BuildRequestBlock(request, null)
                    val combined = B_2(buildRequest, refreshes)
                    val relay = RequestRelay(combined, request, 1)
                    val analysisId = first as String
                    val step = SuspendPipelineStep(request, scope as AnalysisRepository, analysisId, null)
                    // lastValue, initialFlag and resultFlag are shared between FlaggedFlow and
                    // LoadStepBlock; they are created for each invocation, with initialFlag
                    // starting true and resultFlag false, so separate collections never share
                    // them.
                    val lastValue = Ref.ObjectRef<Any?>()
                    val initialFlag = Ref.BooleanRef()
                    initialFlag.element = true
                    val resultFlag = Ref.BooleanRef()
                    // ErrorFallbackBlock with code 19 is attached around the flagged load chain
                    // through D.s_2.B2.
                    val guarded = D.s_2.B2(
                        D.s_2.d3(
                            FlaggedFlow(relay, initialFlag, resultFlag, 2),
                            LoadStepBlock(null, resultFlag, repository, step, lastValue, initialFlag, analysisId),
                        ),
                        ErrorFallbackBlock(19, null),
                    )
                    // MergedMappedFlow with kind 4 wraps the guarded chain, and
                    // AnalysisStartBlock, with the repository, is attached to it through D.s_2.d3.
                    val started = D.s_2.d3(MergedMappedFlow(guarded, 4), AnalysisStartBlock(null, repository, 0))
                    label = 1
                    if (D.s_2.A0(this, started, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same pipeline as case 7, fed by the captured source flow and function instead of
            // analysis refreshes.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val flow: Flow
                    // When the upstream Boolean is false, the flow is
                    // flowOf(kotlin.collections.L_2.a) and none of the stream blocks is built.
                    if (secondArg as Boolean) {
                        val emitter = scope as StreamReadyEmitter
                        val source = first as Flow
                        val function = third as Function2<*, *, *>
                        val lastValue = Ref.ObjectRef<Any?>()
                        val initialFlag = Ref.BooleanRef()
                        initialFlag.element = true
                        val resultFlag = Ref.BooleanRef()
                        // StreamRequestBlock is paired with the captured source through B_2; the
                        // flags then follow the same rules as in case 7, with FlaggedFlow kind 3
                        // and ErrorFallbackBlock code 20.
                        val request = StreamRequestBlock(2, null)
                        val combined = B_2(request, source)
                        val guarded = D.s_2.B2(
                            D.s_2.d3(
                                FlaggedFlow(combined, initialFlag, resultFlag, 3),
                                FlagUpdateBlock(null, resultFlag, emitter, function, lastValue, initialFlag),
                            ),
                            ErrorFallbackBlock(20, null),
                        )
                        flow = D.s_2.d3(MergedMappedFlow(guarded, 12), StreamStartBlock(null, emitter, 1))
                    } else {
                        flow = flowOf(kotlin.collections.L_2.a)
                    }
                    label = 1
                    if (D.s_2.A0(this, flow, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Has two suspension points: first the enabled check from
            // EventDataLoader.isEnabledFor, then handing the mapped participant flow to D.s_2.A0.
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val collector: FlowCollector
                val enabledResult: Any?
                val details: EventDetails
                // Label 2 means the final step suspended and has now finished, so it returns Unit;
                // label 1 resumes after isEnabledFor, with its result in result.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        uR.q_2.b(result)
                        return Unit
                    }
                    details = secondArg as EventDetails
                    collector = firstArg as FlowCollector
                    uR.q_2.b(result)
                    enabledResult = result
                } else {
                    uR.q_2.b(result)
                    collector = firstArg as FlowCollector
                    // requireValue unwraps the upstream ContentState; its result is cast to
                    // EventDetails.
                    details = (secondArg as ContentState).requireValue() as EventDetails
                    val loader = scope as EventDataLoader
                    val eventId = first as String
                    // Collector and details are kept in firstArg and secondArg because the body
                    // may suspend at isEnabledFor and lose its locals.
                    firstArg = collector
                    secondArg = details
                    label = 1
                    // When isEnabledFor returns at once, the value is used directly without going
                    // through the label 1 branch.
                    enabledResult = EventDataLoader.isEnabledFor(loader, eventId, this)
                    if (enabledResult === suspended) {
                        return suspended
                    }
                }
                val enabled = enabledResult as Boolean
                // Participants with a null id are skipped; for example ids [7, null, 9] give [7,
                // 9].
                val participantIds = (details.participants as Iterable<EventParticipant>).mapNotNull { it.id }
                // With no ids left, flowOf(L_2.a) is used and eventsSource is not asked to observe
                // anything.
                val events: Flow = if (!participantIds.isEmpty()) {
                    ((scope as EventDataLoader).eventsSource as OfferEventsViewModelSource).observeEvents(participantIds)
                } else {
                    flowOf(kotlin.collections.L_2.a)
                }
                // The mapping uses the loader, the event details, the string captured in third and
                // the enabled result.
                val mapped = MappedResultFlow(events, scope as EventDataLoader, details, third as String, enabled)
                // firstArg and secondArg are cleared before the last suspension, since nothing
                // after it reads them.
                firstArg = null
                secondArg = null
                label = 2
                if (D.s_2.A0(this, mapped, collector) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Turns the upstream account state into a UI-state flow.
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val state = secondArg as AccountState
                    val flow: Flow
                    // A signed-out state gets one EmptyAccountUiState and subscribes to nothing.
                    if (state == SignedOutState) {
                        flow = flowOf(EmptyAccountUiState)
                    } else {
                        // Any state other than SignedOutState or a SignedInState throws uR.m_2(0).
                        if (state !is SignedInState) {
                            throw uR.m_2(0)
                        }
                        // For a signed-in user, account updates and observed settings go to
                        // D.s_2.T0 together with FlowTransformBlock, which carries the state and
                        // the AccountMapper.
                        flow = D.s_2.T0(
                            (scope as AccountManager).accountUpdates,
                            (first as SettingsProvider).observe(),
                            FlowTransformBlock(state, third as AccountMapper, null, 21),
                        )
                    }
                    label = 1
                    if (D.s_2.A0(this, flow, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Never suspends: it maps the items and selected ids to a SelectionResult and returns
            // it directly.
            11 -> {
                // Only label 0 is valid, since this body has no resume point.
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                uR.q_2.b(result)
                val items = firstArg as List<*>
                val selectedIds = secondArg as Set<*>
                val mapper = (scope as SelectionViewModel).mapper
                // Only item ids go into the mapper input, along with the selected ids, the
                // available list in first and the DisplayConfig in third.
                val itemIds = (items as Iterable<SelectableItem>).map { it.id }
                val available = first as List<*>
                val config = third as DisplayConfig
                val uiState = mapper.map(SelectionMapperInput(selectedIds, itemIds, available, config))
                return SelectionResult(uiState)
            }
            // Sends a promotion update for the signed-in profile and maps the response.
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                } else {
                    uR.q_2.b(result)
                    val collector = firstArg as FlowCollector
                    val profile = secondArg as UserProfile?
                    val flow: Flow
                    // A null profile uses YR.f_2.a as the flow, and no update request is built.
                    if (profile != null) {
                        val remoteSource = (scope as PromotionsRepository).remoteSource
                        val locale = profile.locale
                        // A profile without a locale sends an empty string as the locale.
                        val safeLocale = locale ?: ""
                        val action = first as BetlerUpdatePlayerPromotionAction
                        val promotionId = third as String
                        val source = remoteSource as PromotionsRemoteSourceImpl
                        val update = UpdatePlayerPromotionBlock(source, safeLocale, action, promotionId, null)
                        // The update runs only when the flow is collected; PromotionResultFlow
                        // then maps it with the repository.
                        val updates = flow(update)
                        flow = PromotionResultFlow(updates, scope as PromotionsRepository, 2)
                    } else {
                        flow = YR.f_2.a
                    }
                    label = 1
                    if (D.s_2.A0(this, flow, collector) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Sets timeouts on an outgoing request and passes it on through sender.a.a,
                // returning that call's result.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    // Labels 1 and 2 both just return the resumed result; they only show which
                    // branch sent the request.
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    uR.q_2.b(result)
                    outcome = result
                } else {
                    uR.q_2.b(result)
                    val sender = firstArg as aQ.i_2
                    val request = secondArg as hQ.d_2
                    // The request's protocol is read from request.a.a; its a value is compared
                    // with "ws" and "wss" below.
                    val protocol = request.a.a
                    // Timeouts are applied to every request except WebSocket ones.
                    if (protocol.a != "ws" && protocol.a != "wss") {
                        val pluginKey = U_2.a
                        val capabilitiesKey = WP.g_2.a
                        val attributes = request.f
                        // Timeouts already stored in the request's attributes under pluginKey take
                        // priority over creating new ones.
                        val capabilities = attributes.d(capabilitiesKey) as Map<Any?, Any?>?
                        var timeouts = (if (capabilities != null) capabilities.get(pluginKey) else null) as V_2?
                        if (timeouts == null) {
                            // A new timeouts entry is created and stored only when at least one of
                            // the three captured values is non-null; with all three null and none
                            // already stored, timeouts stays null and the request goes out
                            // unchanged.
                            val requestTimeout = scope as Long?
                            val connectTimeout = first as Long?
                            val socketTimeout = third as Long?
                            if (requestTimeout != null || connectTimeout != null || socketTimeout != null) {
                                timeouts = V_2()
                                (attributes.f(capabilitiesKey, hQ.c_2.a) as MutableMap<Any?, Any?>).put(pluginKey, timeouts)
                            }
                        }
                        // Each setting prefers a value already on timeouts over the captured one;
                        // for example, if timeouts.a already holds 2000 and scope holds 5000, the
                        // request timeout stays 2000. V_2.a is called on each value before it is
                        // written back.
                        if (timeouts != null) {
                            var connectTimeout = first as Long?
                            var socketTimeout = third as Long?
                            var requestTimeout = scope as Long?
                            val configuredConnect = timeouts.b
                            if (configuredConnect != null) {
                                connectTimeout = configuredConnect
                            }
                            V_2.a(connectTimeout)
                            timeouts.b = connectTimeout
                            val configuredSocket = timeouts.c
                            if (configuredSocket != null) {
                                socketTimeout = configuredSocket
                            }
                            V_2.a(socketTimeout)
                            timeouts.c = socketTimeout
                            val configuredRequest = timeouts.a
                            if (configuredRequest != null) {
                                requestTimeout = configuredRequest
                            }
                            V_2.a(requestTimeout)
                            timeouts.a = requestTimeout
                            // A null request timeout, or one equal to Long.MAX_VALUE, skips this
                            // step, so no extra job is started for the request.
                            if (requestTimeout != null && requestTimeout.toLong() != Long.MAX_VALUE) {
                                val executionContext = request.e
                                // The job built by D.s_2.V1 from X_2, with the timeout, request
                                // and execution context, is wrapped by WP.m_2 and passed to
                                // request.e.I.
                                val timeoutJob = D.s_2.V1(sender, null, null, X_2(requestTimeout, request, executionContext, null), 3)
                                request.e.I(WP.m_2(timeoutJob, 1))
                            }
                        }
                        // The sender is no longer needed after this call, so firstArg is cleared
                        // before the possible suspension.
                        firstArg = null
                        label = 2
                        outcome = sender.a.a(request, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        // WebSocket requests skip all timeout handling and are sent under label 1.
                        firstArg = null
                        label = 1
                        outcome = sender.a.a(request, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Entry for all cases; cases 0 and 1 go to the three-argument invoke, cases 6, 11 and 13 build
     * their instance here, and the rest go to startNew.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> return invoke(p1 as FlowCollector, p2 as Throwable?, p3 as Continuation<Any?>)
            1 -> return invoke(p1 as FlowCollector, p2 as Throwable?, p3 as Continuation<Any?>)
            2 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            3 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            4 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            5 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            // The flags array is passed on unchanged as secondArg; case 6 reads it as
            // Array<Boolean>.
            6 -> {
                val collector = p1 as FlowCollector
                val flags = p2 as Array<Any?>
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaDispatch(completion, scope as List<*>, first as ScheduledItemFilter, third as AppVersionProvider, 6)
                lambda.firstArg = collector
                lambda.secondArg = flags
                return lambda.invokeSuspend(Unit)
            }
            7 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            8 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            9 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            10 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            // The instance is built with the constructor that takes scope first, so the
            // SelectionViewModel stays in scope.
            11 -> {
                val items = p1 as List<*>
                val selectedIds = p2 as Set<*>
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaDispatch(scope as SelectionViewModel, first as List<*>, third as DisplayConfig, completion, 11)
                lambda.firstArg = items
                lambda.secondArg = selectedIds
                return lambda.invokeSuspend(Unit)
            }
            12 -> return startNew(p1 as FlowCollector, p2, p3 as Continuation<Any?>)
            else -> {
                // The captured values are the request, connect and socket timeouts as nullable
                // Longs, in the order the case 13 body reads them.
                val sender = p1 as aQ.i_2
                val request = p2 as hQ.d_2
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaDispatch(scope as Long?, first as Long?, third as Long?, completion, 13)
                lambda.firstArg = sender
                lambda.secondArg = request
                return lambda.invokeSuspend(Unit)
            }
        }
    }
}
