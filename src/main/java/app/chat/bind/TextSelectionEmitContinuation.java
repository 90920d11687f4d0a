/*
 * Continuation that stores each resume value in result and sets the sign bit of label, then calls
 * emit on its collector again with a null value and itself.
 */
package app.chat.bind;

public final class TextSelectionEmitContinuation extends coroutines.impl.ContinuationImplBase {

    public int label;
    public Object result;
    public final androidx.compose.foundation.text.selection.H_2 collector;

    public TextSelectionEmitContinuation(androidx.compose.foundation.text.selection.H_2 textSelectionDragNodeState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = textSelectionDragNodeState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
