/*
 * Saved coroutine state for a suspended refresh on ImageSignatures, keeping an iterator and a
 * state reference so a loop can continue after suspending; on resume it stores the result and
 * calls refresh again with itself.
 */
package flow;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final ImageSignatures owner;
    /**
     * Owner reference kept across suspension, separate from the fixed owner field.
     */
    public ImageSignatures state;
    /**
     * Iterator held across suspension so iteration continues where it stopped.
     */
    public Iterator iterator;
    public int label;

    public IteratorSuspendContinuation(ImageSignatures imageSignatures, Continuation<Object> continuation) {
        super(continuation);
        this.owner = imageSignatures;
    }

    // Flags the continuation as resumed before re-entering the owner's suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, keeping the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
