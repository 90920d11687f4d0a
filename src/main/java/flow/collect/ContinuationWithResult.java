/*
 * Continuation that MappingFlowCollector.emit suspends on; it stores the value it is resumed with
 * and a label, then re-enters emit passing itself.
 */
package flow.collect;

import app.flow.mapper.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationWithResult extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingFlowCollector this$0;

    public ContinuationWithResult(MappingFlowCollector mappingFlowCollector, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes here; the other 31 bits of label keep their value.
        this.label |= Integer.MIN_VALUE; // 0x80000000
        return this.this$0.emit(null, this);
    }
}
