/*
 * Runs one of four flow pipelines behind a single three-argument suspend block, with mode deciding
 * which one. Each secondary constructor packs its arguments into the shared slots transform,
 * source, block, state and upstream. invoke rebuilds a fresh instance through the matching
 * constructor, stores the call's arguments and starts invokeSuspend, which dispatches to one mode
 * handler. Modes 0 to 2 build a flow and hand it, together with the collector, to D.s_2.A0. Mode 3
 * hands one copy of a response body to a side handler and the other to the receive pipeline.
 */
package app.flow.collect

import app.coroutine.OfferStreamSuspendLambda
import app.flow.chain.ChainedFlow
import app.flow.fallback.FallbackLambda
import app.flow.ops.PagerFlow
import app.flow.start.StartCallbacks
import app.ixvazo.model.PagedRequest
import app.network.channels.ChannelCompletion
import app.network.content.ContentSplitLambda
import app.network.observer.ReceiveContext
import app.network.observer.ResponseHandlerLambda
import app.network.response.ObservedResponse
import app.network.settings.ResponseObserverSettings
import app.offer.odds.OfferUiUtils
import app.paging.PageLoader
import app.paging.PageResultChecker
import app.paging.PageStateUpdater
import app.paging.Paginator
import kotlin.ResultKt
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Three-argument suspend block shared by four pipelines; [mode] selects the one that runs:
 * 0 collects paged games, 1 collects the offer stream, 2 collects paged results and
 * 3 splits a response body between a side handler and the proceeding response.
 */
class PipelineRunner private constructor(
    private val mode: Int,
    private val transform: Any?,
    private val source: Any?,
    private val block: Any?,
    private var state: Any?,
    private var upstream: Any?,
    continuation: Continuation<Unit>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Per-run slots: in modes 0 to 2 they hold the collector and the second invoke argument, and
     * mode 3 reuses them to keep the side response and the client across a suspension.
     */
    private var collectorData: Any? = null
    private var scopeData: Any? = null
    /**
     * Resume point of each mode handler: 0 at the start and 1 after the first suspension, with
     * mode 3 also using 2 after proceedWith; any other value throws.
     */
    private var label = 0

    /**
     * Mode 3 packing puts the filter in transform, the settings in source and the handler in
     * block; state and upstream are filled on each call by the three-argument invoke.
     */
    constructor(
        filter: Function1<Any?, Any?>?,
        settings: ResponseObserverSettings,
        handler: Function2<Any?, Any?, Any?>,
        continuation: Continuation<Unit>?
    ) : this(3, filter, settings, handler, null, null, continuation)

    /**
     * Mode 1 packing puts the two callbacks in transform and source, the YR.v0_2 value in block,
     * the flow in state and the OfferUiUtils in upstream; invoke and invokeSuspendMode1 must read
     * them back from these same slots.
     */
    constructor(
        continuation: Continuation<Unit>?,
        flow: Flow,
        offerUiUtils: OfferUiUtils,
        stateFlow: YR.v0_2,
        firstCallback: Function1<Any?, Any?>,
        secondCallback: Function1<Any?, Any?>
    ) : this(1, firstCallback, secondCallback, stateFlow, flow, offerUiUtils, continuation)

    /**
     * Mode 0 packing puts the transform in transform, the counter in source, the mapper in block,
     * the loading flag in state and the hasMore flag in upstream.
     */
    constructor(
        continuation: Continuation<Unit>?,
        loading: Ref.BooleanRef,
        mapper: Function2<Any?, Any?, Any?>,
        counter: Ref.IntRef,
        hasMore: Ref.BooleanRef,
        transform: Function1<Any?, Any?>
    ) : this(0, transform, counter, mapper, loading, hasMore, continuation)

    /**
     * Mode 2 packing puts pageRef in transform, the paginator in source, the loader in block, the
     * loading flag in state and the hasMore flag in upstream.
     */
    constructor(
        continuation: Continuation<Unit>?,
        loading: Ref.BooleanRef,
        paginator: Paginator,
        loader: Function2<Any?, Any?, Any?>,
        pageRef: Ref.ObjectRef<Any?>,
        hasMore: Ref.BooleanRef
    ) : this(2, pageRef, paginator, loader, loading, hasMore, continuation)

    /**
     * Builds the per-run copy for modes 0 to 2 by passing each slot back to the constructor that
     * filled it, so a change to the slot order on one side without the other ends in a
     * ClassCastException. Every mode other than 0 and 1 takes the mode 2 branch.
     */
    fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? {
        val runner = when (mode) {
            0 -> PipelineRunner(
                continuation,
                state as Ref.BooleanRef,
                block as Function2<Any?, Any?, Any?>,
                source as Ref.IntRef,
                upstream as Ref.BooleanRef,
                transform as Function1<Any?, Any?>
            )
            1 -> PipelineRunner(
                continuation,
                state as Flow,
                upstream as OfferUiUtils,
                block as YR.v0_2,
                transform as Function1<Any?, Any?>,
                source as Function1<Any?, Any?>
            )
            else -> PipelineRunner(
                continuation,
                state as Ref.BooleanRef,
                source as Paginator,
                block as Function2<Any?, Any?, Any?>,
                transform as Ref.ObjectRef<Any?>,
                upstream as Ref.BooleanRef
            )
        }
        runner.collectorData = collector
        runner.scopeData = value
        return runner.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            // Modes 0 to 2 receive a FlowCollector and a value, while mode 3 receives a
            // ReceiveContext and an ObservedResponse instead.
            0, 1, 2 -> invoke(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Unit>)
            else -> {
                val receiveContext = p1 as ReceiveContext
                val response = p2 as ObservedResponse
                val runner = PipelineRunner(
                    transform as Function1<Any?, Any?>?,
                    source as ResponseObserverSettings,
                    block as Function2<Any?, Any?, Any?>,
                    p3 as Continuation<Unit>?
                )
                // The context and the response go into state and upstream, which is where step 0
                // of invokeSuspendMode3 reads them.
                runner.state = receiveContext
                runner.upstream = response
                runner.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is thrown here, before the call dispatches on mode.
        val value = result.getOrThrow()
        return when (mode) {
            0 -> invokeSuspendMode0(value)
            1 -> invokeSuspendMode1(value)
            2 -> invokeSuspendMode2(value)
            else -> invokeSuspendMode3(value)
        }
    }

    private fun invokeSuspendMode0(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val collector = collectorData as FlowCollector<Any?>
                val request = scopeData as PagedRequest
                (state as Ref.BooleanRef).element = true
                val counter = source as Ref.IntRef
                // ValueEmitter calls the mapper with the counter's current value, and
                // OverflowChecker advances that same counter and writes the hasMore flag held in
                // upstream.
                val pipe = ValueEmitter(block as Function2<Any?, Any?, Any?>, counter, null)
                val flow = flow(pipe)
                // The incoming request becomes OverflowChecker's sizer, so its pageSize() is the
                // step by which the counter advances.
                val mapped = D.s_2.o2(OverflowChecker(counter, request, upstream as Ref.BooleanRef, null), flow)
                val mapper = MappingFlow(mapped, transform as Function1<Any?, Any?>, 0)
                val reset = FlagResetter(state as Ref.BooleanRef, null, 0)
                val completing = YR.z_2(mapper, reset)

                // Set before the call so that a resume after suspension enters step 1, which only
                // rethrows a failure.
                label = 1
                if (D.s_2.A0(this, completing, collector) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun invokeSuspendMode1(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val collector = collectorData as FlowCollector<Any?>
                val latest = D.s_2.B2(
                    state as Flow,
                    OfferStreamSuspendLambda(upstream as OfferUiUtils, block as YR.v0_2, null, 1)
                )
                val inner = ChainedFlow(latest, 19)
                val outer = ChainedFlow(inner, 18)
                val start = StartCallbacks(transform as Function1<Any?, Any?>, source as Function1<Any?, Any?>, null)
                val flow = YR.B_2(start, outer)
                label = 1
                if (D.s_2.A0(this, flow, collector) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun invokeSuspendMode2(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val collector = collectorData as FlowCollector<Any?>
                (state as Ref.BooleanRef).element = true
                val pageRef = transform as Ref.ObjectRef<Any?>
                // The same pageRef is handed to both PageLoader and PageResultChecker, so both of
                // them work on one shared page slot.
                val loader = PageLoader(block as Function2<Any?, Any?, Any?>, pageRef, null)
                val flow = flow(loader)
                val checked = D.s_2.o2(PageResultChecker(pageRef, upstream as Ref.BooleanRef, null), flow)
                val paginator = source as Paginator
                val delegate = PagerFlow(checked, 20, paginator)
                val caught = YR.D_2(delegate, FallbackLambda(1, null))
                val updated = D.s_2.o2(PageStateUpdater(0, paginator.pageState), caught)
                val completing = YR.z_2(updated, FlagResetter(state as Ref.BooleanRef, null, 3))

                label = 1
                if (D.s_2.A0(this, completing, collector) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun invokeSuspendMode3(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        val sideResponse: ObservedResponse
        val newResponse: ObservedResponse
        val receiveContext: ReceiveContext
        val observerContext: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                receiveContext = state as ReceiveContext
                val response = upstream as ObservedResponse
                // A null filter lets every response through. Otherwise a false answer for the call
                // returns Unit without reading the body or proceeding.
                val filter = transform as Function1<Any?, Any?>?
                if (filter != null && !(filter.invoke(response.call()) as Boolean)) {
                    return Unit
                }
                // Copy the body into two channels: one for the handler, one for the pipeline
                val content = response.content()
                val pool = io.ktor.utils.io.internal.f_2.c
                val first = io.ktor.utils.io.q_2(true, pool, 8)
                val second = io.ktor.utils.io.q_2(true, pool, 8)
                D.s_2.V1(response, null, null, ContentSplitLambda(content, first, second, null), 3)
                    .I(ChannelCompletion(first, 15, second))
                // newResponse is built from second and sideResponse from first; newResponse goes
                // on through proceedWith, and sideResponse goes to ResponseHandlerLambda.
                newResponse = androidx.camera.core.e_2.S0(response.call(), second).e()
                sideResponse = androidx.camera.core.e_2.S0(response.call(), first).e()
                val client = (source as ResponseObserverSettings).client
                // Locals are parked in the fields so that step 1 can restore them after a
                // suspension.
                state = receiveContext
                upstream = newResponse
                collectorData = sideResponse
                scopeData = client
                label = 1
                // If this value is COROUTINE_SUSPENDED, the method returns here and step 1 later
                // uses the resume result as the context.
                observerContext = Qi.f_2.z(context.g(eS.a_2.b)) ?: kotlin.coroutines.EmptyCoroutineContext
                if (observerContext === suspended) {
                    return suspended
                }
                scope = client
            }
            1 -> {
                scope = scopeData as CoroutineScope
                sideResponse = collectorData as ObservedResponse
                newResponse = upstream as ObservedResponse
                receiveContext = state as ReceiveContext
                ResultKt.throwOnFailure(result)
                observerContext = result
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The side handler gets sideResponse and the handler block from the mode 3 constructor,
        // with the client as its scope and observerContext as its context.
        D.s_2.V1(
            scope,
            observerContext as CoroutineContext,
            null,
            ResponseHandlerLambda(sideResponse, block as Function2<Any?, Any?, Any?>, null),
            2
        )
        // Step 2 needs none of these fields, so they are cleared before proceeding, which drops
        // the references to both responses and to the client.
        state = null
        upstream = null
        collectorData = null
        scopeData = null
        label = 2
        // newResponse is handed on through proceedWith; if that suspends, the resume enters step
        // 2.
        if (receiveContext.pipeline.proceedWith(newResponse, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
