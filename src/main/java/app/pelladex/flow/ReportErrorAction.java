/*
 * Keeps result and label for a suspended emit on an H_2; invokeSuspend saves the resumed value and
 * re-enters emit with this object.
 */
package app.pelladex.flow;

import androidx.compose.foundation.text.selection.H_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code emit} call of the wrapped collector.
 */
public final class ReportErrorAction extends ContinuationImpl {
    public Object result;
    public int label;
    public final H_2 collector;

    public ReportErrorAction(H_2 collector, Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption so emit, under the standard Kotlin scheme, continues
        // from the stored label.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
