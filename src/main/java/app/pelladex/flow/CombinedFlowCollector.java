/*
 * Each collect passes the continuation, a FlowArrayFactory built on flows, a transform object, the
 * downstream collector and the same flows array to B5.a_2.T. id decides which factory variant and
 * transform are used. The call returns COROUTINE_SUSPENDED while that work is suspended and Unit
 * afterwards.
 */
package app.pelladex.flow;

import flowarrays.FlowArrayFactory;

import mergers.MergeTransform;

import transforms.CombineTransform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that combines {@code flows} with the array factory and transform of the variant given by {@code id}.
 */
public final class CombinedFlowCollector implements Flow {
    public final int id;
    public final Flow[] flows;

    public CombinedFlowCollector(Flow[] flows, int id) {
        this.id = id;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // id 0 uses factory variant 3 with CombineTransform 9, 1 uses 4 and 10, 2 uses 5 and 11, 3
        // uses 7 and 16, and 4 uses 8 and 22; any other id, for example 9 or -1, uses factory
        // variant 10.
        switch (this.id) {
            case 0:
                Object objCombine = B5.a_2.T(continuation, new FlowArrayFactory(this.flows, 3), new CombineTransform(9, null), flowCollector, this.flows);
                // Only the suspension marker is passed through, so the caller can suspend; any
                // other result is replaced by Unit.
                return objCombine == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine : Unit.INSTANCE;
            case 1:
                Object objCombine2 = B5.a_2.T(continuation, new FlowArrayFactory(this.flows, 4), new CombineTransform(10, null), flowCollector, this.flows);
                return objCombine2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine2 : Unit.INSTANCE;
            case 2:
                Object objCombine3 = B5.a_2.T(continuation, new FlowArrayFactory(this.flows, 5), new CombineTransform(11, null), flowCollector, this.flows);
                return objCombine3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine3 : Unit.INSTANCE;
            case 3:
                Object objCombine4 = B5.a_2.T(continuation, new FlowArrayFactory(this.flows, 7), new CombineTransform(16, null), flowCollector, this.flows);
                return objCombine4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine4 : Unit.INSTANCE;
            case 4:
                Object objCombine5 = B5.a_2.T(continuation, new FlowArrayFactory(this.flows, 8), new CombineTransform(22, null), flowCollector, this.flows);
                return objCombine5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine5 : Unit.INSTANCE;
            default:
                // The default branch is the only one that pairs its factory with MergeTransform
                // instead of CombineTransform.
                Object objCombine6 = B5.a_2.T(continuation, new FlowArrayFactory(this.flows, 10), new MergeTransform(3, null), flowCollector, this.flows);
                return objCombine6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombine6 : Unit.INSTANCE;
        }
    }
}
