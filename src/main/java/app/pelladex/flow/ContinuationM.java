/*
 * Resume frame for GetPellaDexEventIdsUseCase.getEventIds; savedUseCase keeps the use case while
 * result and label track the resumed value and its continuation point.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code getEventIds} call of a {@link GetPellaDexEventIdsUseCase}.
 */
public final class ContinuationM extends ContinuationImpl {
    public GetPellaDexEventIdsUseCase savedUseCase;
    public Object result;
    public int label;
    public final GetPellaDexEventIdsUseCase useCase;

    public ContinuationM(GetPellaDexEventIdsUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label after saving result lets getEventIds, under the standard
        // Kotlin scheme, recognise a resumption and reuse this frame.
        this.label |= 0x80000000;
        return this.useCase.getEventIds(this);
    }
}
