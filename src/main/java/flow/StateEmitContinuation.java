/*
 * Saved coroutine state for a suspended emit on a FeedCollector; when resumed it records the
 * result and re-enters emit with itself.
 */
package flow;

import explore.feed.FeedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public final FeedCollector collector;
    public int label;

    public StateEmitContinuation(FeedCollector feedCollector, Continuation<Object> continuation) {
        super(continuation);
        this.collector = feedCollector;
    }

    // Flags the continuation as resumed before re-entering emit
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the resume point in the lower bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the value; the pending state lives in this continuation.
        return this.collector.emit(null, this);
    }
}
