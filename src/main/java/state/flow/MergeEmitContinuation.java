/*
 * Resumption point for a suspended TournamentSectionData.emit, separate from
 * CombineEmitContinuation but re-entering the same emit method.
 */
package state.flow;

import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImplBase;

public final class MergeEmitContinuation extends ContinuationImplBase {
    public Object result;
    public int label;
    public final TournamentSectionData source;

    public MergeEmitContinuation(TournamentSectionData obj, Continuation continuation) {
        super(continuation);
        this.source = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored before label is flagged and emit is called with a null item
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
