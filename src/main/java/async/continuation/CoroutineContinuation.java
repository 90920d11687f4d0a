/*
 * On resume, invokeSuspend saves the incoming result, sets label's sign bit while keeping its
 * other bits, and re-enters owner.loadBonuses with false and this object, which carries result,
 * label and state.
 */
package async.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for BonusRepository.loadBonuses.
public final class CoroutineContinuation extends ContinuationImpl {

    public BonusRepository state;

    public Object result;

    public int label;

    public final BonusRepository owner;

    public CoroutineContinuation(BonusRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBonuses(false, this);
    }
}
