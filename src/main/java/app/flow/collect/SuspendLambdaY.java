/*
 * Suspend lambda that, when run, builds a B_2 from a TextJoiner and a NetworkMetricsMapper on the
 * action's flow, then calls SetPlaybackAction.combine with it, a SuspendLambdaW for the same
 * action and StateUpdateCallback variant 2. create makes a copy bound to the same action.
 */
package app.flow.collect;

import clientmetrics.NetworkMetricsMapper;

import YR.B_2;
import YR.C0_2;

import androidx.lifecycle.q0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaY extends SuspendLambda implements Function2 {
    public Object value;
    public final SetPlaybackAction action;

    public SuspendLambdaY(SetPlaybackAction action, Continuation continuation) {
        this.action = action;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendLambdaY suspendLambdaY = new SuspendLambdaY(this.action, continuation);
        suspendLambdaY.value = obj;
        return suspendLambdaY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // q0_2.B is applied to the argument and create then receives null, so a copy started
        // through invoke always has value null.
        q0_2.B(obj);
        return ((SuspendLambdaY) create(null, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        q0_2.B(this.value);
        SetPlaybackAction action = this.action;
        C0_2 flow = action.flow;
        NetworkMetricsMapper mapper = new NetworkMetricsMapper(flow, 7);
        TextJoiner textJoiner = new TextJoiner(2, null);
        // Unlike the section and recently-played lambdas, no request reaches combine here; the
        // mapper uses variant 7.
        return SetPlaybackAction.combine(action, new B_2(textJoiner, mapper), new SuspendLambdaW(action, null), new StateUpdateCallback(action, 2));
    }
}
