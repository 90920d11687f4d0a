/*
 * Suspend lambda that turns each RecentlyPlayedRequest it receives into a call to
 * SetPlaybackAction.combine. Each invoke creates a fresh copy bound to the same action, stores the
 * request in value and runs it. The combined pieces are a B_2 over a ConstantEmitter and a
 * NetworkMetricsMapper on the action's flow, a BonusInfoUiModel and StateUpdateCallback variant 1.
 */
package app.flow.collect;

import app.ixvazo.model.RecentlyPlayedRequest;

import clientmetrics.NetworkMetricsMapper;

import YR.B_2;
import YR.C0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CombineSuspendLambdaU extends SuspendLambda implements Function2 {
    public Object value;
    public final SetPlaybackAction action;

    public CombineSuspendLambdaU(SetPlaybackAction action, Continuation continuation) {
        this.action = action;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CombineSuspendLambdaU combineSuspendLambdaU = new CombineSuspendLambdaU(this.action, continuation);
        combineSuspendLambdaU.value = obj;
        return combineSuspendLambdaU;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to RecentlyPlayedRequest, so a wrong type fails with
        // ClassCastException before any work starts.
        return ((CombineSuspendLambdaU) create((RecentlyPlayedRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so the request is never read in that
        // case.
        ResultKt.throwOnFailure(obj);
        RecentlyPlayedRequest recentlyPlayedRequest = (RecentlyPlayedRequest) this.value;
        SetPlaybackAction action = this.action;
        C0_2 flow = action.flow;
        NetworkMetricsMapper mapper = new NetworkMetricsMapper(flow, 6);
        ConstantEmitter constantEmitter = new ConstantEmitter(recentlyPlayedRequest, null);
        // The result of combine is returned unchanged, so a suspension there suspends this lambda
        // too.
        return SetPlaybackAction.combine(action, new B_2(constantEmitter, mapper), new BonusInfoUiModel(action, recentlyPlayedRequest, null), new StateUpdateCallback(action, 1));
    }
}
