/*
 * Keeps the state of a suspended GetPellaDexEventConfigurationUseCase.getConfiguration;
 * savedUseCase and savedKey are fields where the use case and the looked-up key can survive a
 * suspension.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code getConfiguration} call of a {@link GetPellaDexEventConfigurationUseCase}.
 */
public final class LookupContinuationK extends ContinuationImpl {
    public GetPellaDexEventConfigurationUseCase savedUseCase;
    public String savedKey;
    public Object result;
    public int label;
    public final GetPellaDexEventConfigurationUseCase useCase;

    public LookupContinuationK(GetPellaDexEventConfigurationUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set after result is stored, so under the standard Kotlin scheme
        // getConfiguration resumes from label with this frame.
        this.label |= 0x80000000;
        return this.useCase.getConfiguration(null, this);
    }
}
