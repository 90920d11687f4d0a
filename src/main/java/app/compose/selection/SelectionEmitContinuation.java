/*
 * Holds the suspended state of an H_2 emit call: the resumed result, a label, and the H_2 instance
 * it belongs to.
 */
package app.compose.selection;

import androidx.compose.foundation.text.selection.H_2;

import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;

public final class SelectionEmitContinuation extends ContinuationImplBase {
    public Object result;
    public int label;
    public final H_2 owner;

    public SelectionEmitContinuation(H_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before calling emit again, so the re-entered emit can see
        // this is a resumption of an existing frame.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value because the resumed emit reads its state from this
        // continuation, not from the argument.
        return owner.emit(null, this);
    }
}
