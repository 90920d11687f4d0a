/*
 * Resume frame for ClearExpiredPellaDexConfigurationsUseCase.clearExpiredConfigurations, a call
 * that walks a collection. iterator, savedItem and savedIndex are fields where the loop position
 * can be kept, so a suspension in the middle of the walk can resume at the same element.
 */
package app.pelladex.flow;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code clearExpiredConfigurations} call, keeping the loop state across suspensions.
 */
public final class IteratorContinuationG0 extends ContinuationImpl {
    public ClearExpiredPellaDexConfigurationsUseCase savedUseCase;
    public Object savedItem;
    public Iterator iterator;
    public int savedIndex;
    public Object result;
    public int label;
    public final ClearExpiredPellaDexConfigurationsUseCase useCase;

    public IteratorContinuationG0(ClearExpiredPellaDexConfigurationsUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit after result is stored marks a resumption, so under the standard
        // Kotlin scheme the loop continues from label instead of restarting.
        this.label |= 0x80000000;
        return this.useCase.clearExpiredConfigurations(this);
    }
}
