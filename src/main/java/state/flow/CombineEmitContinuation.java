/*
 * Saves the state of a suspended TournamentSectionData.emit call, the value it resumes with and a
 * label. When resumed, it re-enters emit with itself as the continuation.
 */
package state.flow;

import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;

public final class CombineEmitContinuation extends ContinuationImplBase {
    public Object result;
    public int label;
    public final TournamentSectionData owner;

    public CombineEmitContinuation(TournamentSectionData obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the label's sign bit set before emit runs again; emit receives
        // null as its item.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
