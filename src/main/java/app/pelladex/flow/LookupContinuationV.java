/*
 * Holds the state of a suspended GetEventStartTimeUseCase.getEventStartTime; savedUseCase and
 * savedKey can carry the use case and key across a suspension.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code getEventStartTime} call of a {@link GetEventStartTimeUseCase}.
 */
public final class LookupContinuationV extends ContinuationImpl {
    public GetEventStartTimeUseCase savedUseCase;
    public String savedKey;
    public Object result;
    public int label;
    public final GetEventStartTimeUseCase useCase;

    public LookupContinuationV(GetEventStartTimeUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the standard Kotlin scheme the set sign bit tells getEventStartTime to reuse this
        // frame and resume at label.
        this.label |= 0x80000000;
        return this.useCase.getEventStartTime(null, this);
    }
}
