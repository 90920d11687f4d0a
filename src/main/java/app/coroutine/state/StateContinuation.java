/*
 * Continuation that records its resume value, sets the sign bit of stateBits, and calls
 * awaitResult on the host it was built with, passing itself.
 */
package app.coroutine.state;

public final class StateContinuation extends zR.ContinuationImplBase {

    public CupRoundPosition owner;
    public Object result;
    public final CupRoundPosition host;
    public int stateBits;

    public StateContinuation(CupRoundPosition host, xR.Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.awaitResult(this);
    }
}
