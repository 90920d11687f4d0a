/*
 * Suspend lambda taking an int and bound to a SetPlaybackAction; when it runs it reads that
 * action's playbackState. SuspendLambdaY hands an instance of it to SetPlaybackAction.combine.
 */
package app.flow.collect;

import playbackstate.PlaybackState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaW extends SuspendLambda implements Function2 {
    public final SetPlaybackAction action;

    public SuspendLambdaW(SetPlaybackAction action, Continuation continuation) {
        this.action = action;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendLambdaW suspendLambdaW = new SuspendLambdaW(this.action, continuation);
        ((Number) obj).intValue();
        return suspendLambdaW;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed to int, then boxed again as Integer for create.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        SuspendLambdaW suspendLambdaW = (SuspendLambdaW) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        suspendLambdaW.invokeSuspend(unit);
        // invoke always returns Unit and discards whatever invokeSuspend produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlaybackState playbackState = this.action.playbackState;
        // Always ends in a NullPointerException.
        throw null;
    }
}
