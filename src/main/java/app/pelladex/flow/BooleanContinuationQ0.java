/*
 * Keeps the state of a suspended saveOnboardingSeenFlag call on
 * PellaDexOnboardingDialogSeenUseCase; savedUseCase and savedFlag are fields where that state can
 * outlive a suspension.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code saveOnboardingSeenFlag} call of a {@link PellaDexOnboardingDialogSeenUseCase}.
 */
public final class BooleanContinuationQ0 extends ContinuationImpl {
    public PellaDexOnboardingDialogSeenUseCase savedUseCase;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final PellaDexOnboardingDialogSeenUseCase useCase;

    public BooleanContinuationQ0(PellaDexOnboardingDialogSeenUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set after result is stored, so under the standard Kotlin scheme the
        // re-entered call resumes from label instead of starting over.
        this.label |= 0x80000000;
        return this.useCase.saveOnboardingSeenFlag(false, this);
    }
}
