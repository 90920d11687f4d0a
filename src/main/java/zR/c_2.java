package zR;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the app's hand-written suspend continuations (Kotlin's ContinuationImpl): a subclass
 * keeps its state machine's label and result, implements invokeSuspend to re-enter the suspend
 * function, and resumes [completion] when that function returns.
 */
public abstract class c_2 extends ContinuationImpl implements Continuation<Object> {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
