/*
 * Holds the suspended state of AppUtils.writeListToChannel, with fields for the channel, decoder,
 * label and result. On resumption it stores the result, sets the sign bit of label, and calls
 * writeListToChannel again with null arguments and itself as the continuation.
 */
package app.network.stream;

import app.bonus.ui2.AppUtils;

import continuations.ContinuationImplBase;

import coroutines.Continuation;

import decoding.Decoder;

import io.ktor.utils.io.u_2;

public final class ParseContinuation extends ContinuationImplBase {
    public u_2 channel;
    public Decoder decoder;
    public int label;
    public Object result;

    public ParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.writeListToChannel(null, null, null, null, this);
    }
}
