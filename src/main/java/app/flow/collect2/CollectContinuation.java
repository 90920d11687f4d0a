/*
 * Continuation that saves each resume value in result, sets the sign bit of label, and calls
 * collect on its StateHolder again with a null first argument and itself.
 */
package app.flow.collect2;

public final class CollectContinuation extends coroutines.impl.ContinuationImplBase {

    public int label;
    public Object result;
    public final StateHolder collector;

    public CollectContinuation(StateHolder stateHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
