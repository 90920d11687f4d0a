/*
 * Suspend lambda that turns each SectionRequest it receives into a call to
 * SetPlaybackAction.combine. create makes a fresh copy bound to the same action and keeps the
 * request in value, and invoke runs that copy at once. The combined pieces are a B_2 over
 * ChatMessageActions and a NetworkMetricsMapper on the action's flow, plus a SectionUpdateLambda
 * and StateUpdateCallback variant 0.
 */
package app.flow.collect;

import app.ixvazo.model.SectionRequest;

import clientmetrics.NetworkMetricsMapper;

import YR.B_2;
import YR.C0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CombineSuspendLambdaE extends SuspendLambda implements Function2 {
    public Object value;
    public final SetPlaybackAction action;

    public CombineSuspendLambdaE(SetPlaybackAction action, Continuation continuation) {
        this.action = action;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CombineSuspendLambdaE combineSuspendLambdaE = new CombineSuspendLambdaE(this.action, continuation);
        combineSuspendLambdaE.value = obj;
        return combineSuspendLambdaE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to SectionRequest, so an argument of any other type fails with
        // ClassCastException before anything is built.
        return ((CombineSuspendLambdaE) create((SectionRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before the request is read.
        ResultKt.throwOnFailure(obj);
        SectionRequest sectionRequest = (SectionRequest) this.value;
        SetPlaybackAction action = this.action;
        C0_2 flow = action.flow;
        NetworkMetricsMapper mapper = new NetworkMetricsMapper(flow, 5);
        ChatMessageActions chatMessageActions = new ChatMessageActions(sectionRequest, null);
        // Whatever combine returns, a suspension marker included, goes straight back to the
        // caller.
        return SetPlaybackAction.combine(action, new B_2(chatMessageActions, mapper), new SectionUpdateLambda(action, sectionRequest, null), new StateUpdateCallback(action, 0));
    }
}
