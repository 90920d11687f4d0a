/*
 * Saved coroutine state for a suspended emit on an H_2 collector; on resume it keeps the result
 * and calls emit again with itself.
 */
package flow;

import androidx.compose.foundation.text.selection.H_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextSelectionUpdateContinuation extends ContinuationImpl {
    public Object result;
    public final H_2 collector;
    public int label;

    public TextSelectionUpdateContinuation(H_2 collector, Continuation<Object> continuation) {
        super(continuation);
        this.collector = collector;
    }

    // Flags the continuation as resumed before re-entering emit
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, leaving the lower bits that pick the resume point unchanged.
        this.label |= Integer.MIN_VALUE;
        // The value passed is null; the pending state is held by this continuation.
        return collector.emit(null, this);
    }
}
