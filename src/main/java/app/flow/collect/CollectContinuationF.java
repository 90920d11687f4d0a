/*
 * Keeps the suspended state of SetPlaybackAction.collect so the call can be re-entered when the
 * coroutine resumes; savedAction holds the action across the suspension.
 */
package app.flow.collect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code collect} call of a {@link SetPlaybackAction}.
 */
public final class CollectContinuationF extends ContinuationImpl {
    public SetPlaybackAction savedAction;
    public Object result;
    public int label;
    public final SetPlaybackAction action;

    public CollectContinuationF(SetPlaybackAction action, Continuation continuation) {
        this.action = action;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The delivered value is stored first, then the sign bit of label is set, so the
        // re-entered collect sees a resumed frame under the standard Kotlin coroutine scheme
        // instead of wrapping it again.
        this.label |= 0x80000000;
        return this.action.collect(null, null, null, this);
    }
}
