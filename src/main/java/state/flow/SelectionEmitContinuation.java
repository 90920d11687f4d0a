/*
 * Saves the state of a suspended emit on the H_2 collector. When resumed, it re-enters that emit
 * with a null item and itself.
 */
package state.flow;

import androidx.compose.foundation.text.selection.H_2;

import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;

public final class SelectionEmitContinuation extends ContinuationImplBase {
    public Object result;
    public int label;
    public final H_2 selection;

    public SelectionEmitContinuation(H_2 collector, Continuation continuation) {
        super(continuation);
        this.selection = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result and label are both set before emit is called, so they already hold the new values
        // when it runs.
        this.label |= Integer.MIN_VALUE;
        return this.selection.emit(null, this);
    }
}
