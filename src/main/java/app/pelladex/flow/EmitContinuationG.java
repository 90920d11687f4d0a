/*
 * Resume frame for IxtaVoCollector.emit: result takes the resumed value and label records where
 * emit continues.
 */
package app.pelladex.flow;

import ixtavo.IxtaVoCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code emit} call of a {@link IxtaVoCollector}.
 */
public final class EmitContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final IxtaVoCollector collector;

    public EmitContinuationG(IxtaVoCollector collector, Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption so emit, under the standard Kotlin scheme,
        // reuses this frame instead of wrapping it.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
