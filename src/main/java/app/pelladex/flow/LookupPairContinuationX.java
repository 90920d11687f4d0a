/*
 * Resume frame for EventPairLookupUseCase.lookupPair; savedFirstKey, savedSecondKey and savedValue
 * are fields where both keys and an intermediate value can be kept between suspensions.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code lookupPair} call of an {@link EventPairLookupUseCase}.
 */
public final class LookupPairContinuationX extends ContinuationImpl {
    public Object savedValue;
    public String savedFirstKey;
    public String savedSecondKey;
    public Object result;
    public int label;
    public final EventPairLookupUseCase useCase;

    public LookupPairContinuationX(EventPairLookupUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit after result is stored marks a resumption, so under the standard
        // Kotlin scheme lookupPair continues from label.
        this.label |= 0x80000000;
        return this.useCase.lookupPair(null, null, this);
    }
}
