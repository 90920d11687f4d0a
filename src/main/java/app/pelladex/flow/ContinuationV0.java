/*
 * Resume frame for PellaDexOnboardingStateUseCase.evaluate; savedUseCase, result and label carry
 * what evaluate needs to continue after each suspension.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code evaluate} call of a {@link PellaDexOnboardingStateUseCase}.
 */
public final class ContinuationV0 extends ContinuationImpl {
    public PellaDexOnboardingStateUseCase savedUseCase;
    public Object result;
    public int label;
    public final PellaDexOnboardingStateUseCase useCase;

    public ContinuationV0(PellaDexOnboardingStateUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption so evaluate, under the standard Kotlin scheme, reuses
        // this object rather than allocating a new frame.
        this.label |= 0x80000000;
        return this.useCase.evaluate(this);
    }
}
