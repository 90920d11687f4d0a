/*
 * Keeps the state of a suspended invoke on IsPellaDexOnboardingVisibleUseCase so it can continue;
 * savedUseCase holds the use case across the suspension.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code shouldShowOnboarding} call of an {@link IsPellaDexOnboardingVisibleUseCase}.
 */
public final class ContinuationT0 extends ContinuationImpl {
    public IsPellaDexOnboardingVisibleUseCase savedUseCase;
    public Object result;
    public int label;
    public final IsPellaDexOnboardingVisibleUseCase useCase;

    public ContinuationT0(IsPellaDexOnboardingVisibleUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // This re-enters the use case's invoke with the sign bit of label set, which under the
        // standard Kotlin scheme means continue from the stored label.
        return this.useCase.invoke(this);
    }
}
