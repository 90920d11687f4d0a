/*
 * Keeps a resume value, a step label and the H_2 flow, whose emit it re-enters by passing null and
 * itself.
 */
package swipe;

import androidx.compose.foundation.text.selection.H_2;
import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;

/**
 * Continuation for a suspended {@code emit} call on a flow collector.
 */
public final class SwipeFlowContinuation extends ContinuationImplBase {

    public Object result;
    public int label;

    public final H_2 flow;

    public SwipeFlowContinuation(H_2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before emit is re-entered, so a label of 2 becomes 0x80000002 and the
        // low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
