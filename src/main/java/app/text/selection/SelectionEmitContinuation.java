/*
 * Continuation that keeps the latest resume value, sets the sign bit of label, and calls emit on
 * its H_2 collector with a null value and itself.
 */
package app.text.selection;

import androidx.compose.foundation.text.selection.H_2;

public final class SelectionEmitContinuation extends zR.ContinuationImplBase {

    public int label;
    public Object result;
    public final H_2 collector;

    public SelectionEmitContinuation(H_2 selectionMode, xR.Continuation continuation) {
        super(continuation);
        this.collector = selectionMode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
