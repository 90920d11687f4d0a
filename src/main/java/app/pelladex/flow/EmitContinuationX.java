/*
 * Resume frame for ComposeCollector.emit; result and label carry the resumed value and the
 * continuation point across suspensions.
 */
package app.pelladex.flow;

import collectors.ComposeCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code emit} call of a {@link ComposeCollector}.
 */
public final class EmitContinuationX extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeCollector collector;

    public EmitContinuationX(ComposeCollector collector, Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the standard Kotlin scheme the set sign bit tells emit to reuse this frame and
        // continue from the stored label.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
