/*
 * Saved coroutine state for a suspended emit on an IxtaVoCollector; when resumed it stores the
 * result and re-enters emit with itself.
 */
package flow;

import ixtavo.IxtaVoCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowUpdateContinuation extends ContinuationImpl {
    public Object result;
    public final IxtaVoCollector collector;
    public int label;

    public FlowUpdateContinuation(IxtaVoCollector collector, Continuation<Object> continuation) {
        super(continuation);
        this.collector = collector;
    }

    // Flags the continuation as resumed before re-entering emit
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, keeping the lower bits that select where to
        // resume.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; the pending state is carried by this continuation.
        return collector.emit(null, this);
    }
}
