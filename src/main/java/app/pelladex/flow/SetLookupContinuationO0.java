/*
 * Resume frame for SavePellaDexEventConfigurationUseCase.saveConfiguration; savedUseCase, savedKey
 * and savedSet are fields where the use case, the key and the set being saved can outlive a
 * suspension.
 */
package app.pelladex.flow;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the suspended {@code saveConfiguration} call of a {@link SavePellaDexEventConfigurationUseCase}.
 */
public final class SetLookupContinuationO0 extends ContinuationImpl {
    public SavePellaDexEventConfigurationUseCase savedUseCase;
    public String savedKey;
    public Set savedSet;
    public Object result;
    public int label;
    public final SavePellaDexEventConfigurationUseCase useCase;

    public SetLookupContinuationO0(SavePellaDexEventConfigurationUseCase useCase, Continuation continuation) {
        this.useCase = useCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit after result is stored lets saveConfiguration, under the standard
        // Kotlin scheme, resume from label using this frame.
        this.label |= 0x80000000;
        return this.useCase.saveConfiguration(null, null, this);
    }
}
