package coroutines.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written suspend state machines: a Kotlin ContinuationImpl whose resumeWith runs
 * invokeSuspend and hands the outcome to the completion.
 */
public abstract class ContinuationImplBase extends ContinuationImpl {

    public ContinuationImplBase(Continuation<Object> completion) {
        super(completion);
    }
}
