/*
 * Holds the suspended state of DecodingCollector.emit. On resumption it records the result, sets
 * the sign bit of label, and calls owner.emit again with a null value and itself as the
 * continuation. The collector and label fields are there for that call to read.
 */
package app.network.stream;

import continuations.ContinuationImplBase;
import coroutines.Continuation;
import flow.FlowCollector;

/**
 * Continuation of {@link DecodingCollector#emit}.
 */
public final class EmitContinuation extends ContinuationImplBase {
   public FlowCollector collector;
   public Object result;
   public int label;
   public final DecodingCollector owner;

   public EmitContinuation(DecodingCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
