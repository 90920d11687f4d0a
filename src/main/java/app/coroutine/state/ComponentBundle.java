/*
 * Immutable holder pairing one payload with three callbacks: success, failure and cancel.
 */
package app.coroutine.state;

import HR.InflaterFunction;

import usecases.GetEventStartTimeUseCase;

import search2.SearchBindingLambda;

public final class ComponentBundle {

    /**
     * Typed Object, though the only constructor stores a GetEventStartTimeUseCase here.
     */
    public final Object payload;
    public final InflaterFunction onSuccess;
    public final InflaterFunction onFailure;
    /**
     * Assigned from a SearchBindingLambda, which therefore must itself be an InflaterFunction.
     */
    public final InflaterFunction onCancel;

    public ComponentBundle(
            GetEventStartTimeUseCase getEventStartTimeUseCase,
            InflaterFunction inflaterFunction,
            InflaterFunction inflaterFunction2,
            SearchBindingLambda searchBindingLambda) {
        this.payload = getEventStartTimeUseCase;
        this.onSuccess = inflaterFunction;
        this.onFailure = inflaterFunction2;
        this.onCancel = searchBindingLambda;
    }
}
