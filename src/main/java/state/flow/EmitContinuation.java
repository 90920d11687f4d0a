/*
 * Saves the state of a suspended EmittingCollector.emit call, the value it resumes with and a
 * label word. When resumed, it re-enters emit with itself.
 */
package state.flow;

import collectors.EmittingCollector;
import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;

public final class EmitContinuation extends ContinuationImplBase {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public EmitContinuation(EmittingCollector emittingCollector, Continuation continuation) {
        super(continuation);
        this.collector = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit alters only bit 31, so the low bits of the label keep whatever
        // value emit stored there.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
