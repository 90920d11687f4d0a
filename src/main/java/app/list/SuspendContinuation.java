/*
 * Keeps the state of a suspended call and resumes it by passing itself back to T_2.s1.
 */
package app.list;

import kotlin.coroutines.Continuation;
import b0.I_2;

import com.launchdarkly.sdk.android.T_2;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public I_2 sessionRepository;
    public int step;
    public Object suspendResult;
    public int suspendFlags;

    public SuspendContinuation(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower flag bits unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        return T_2.s1(null, 0, this);
    }
}
