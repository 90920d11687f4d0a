/*
 * A two-argument suspend lambda that yields a Boolean. The result is true when the value it was
 * created with is non-null, and otherwise is the result of q() on the channel cast to q_2. invoke
 * builds a fresh instance through create, carrying over the captured channel and storing the first
 * argument as value, then runs invokeSuspend straight away. The body never suspends; it rethrows a
 * failed result before computing the answer.
 */
package app.network.stream;

import continuations.SuspendLambda;

import coroutines.Continuation;

import io.ktor.utils.io.q_2;
import io.ktor.utils.io.u_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import result.ResultKt;

public final class ChannelNotEmptyPredicate extends SuspendLambda implements Function2 {
    public Object value;
    public final u_2 channel;

    public ChannelNotEmptyPredicate(u_2 channel, Continuation continuation) {
        // Arity 2 matches the two arguments taken by Function2.invoke.
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelNotEmptyPredicate channelNotEmptyPredicate = new ChannelNotEmptyPredicate(channel, continuation);
        channelNotEmptyPredicate.value = value;
        return channelNotEmptyPredicate;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ChannelNotEmptyPredicate) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean value = this.value != null || ((q_2) this.channel).q();
        return value;
    }
}
