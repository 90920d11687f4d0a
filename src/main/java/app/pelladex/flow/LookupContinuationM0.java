/*
 * Resume frame for RemovePellaDexEventConfigurationUseCase.removeConfiguration; savedUseCase and
 * savedKey can hold the use case and the key being removed across a suspension.
 */
package app.pelladex.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code removeConfiguration} call of a {@link RemovePellaDexEventConfigurationUseCase}.
 */
public final class LookupContinuationM0 extends ContinuationImpl {
    public RemovePellaDexEventConfigurationUseCase savedUseCase;
    public String savedKey;
    public Object result;
    public int label;
    public final RemovePellaDexEventConfigurationUseCase useCase;

    public LookupContinuationM0(RemovePellaDexEventConfigurationUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit after saving result lets removeConfiguration, under the standard
        // Kotlin scheme, continue from the stored label.
        this.label |= 0x80000000;
        return this.useCase.removeConfiguration(null, this);
    }
}
