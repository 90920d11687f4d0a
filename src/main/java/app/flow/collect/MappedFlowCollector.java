/*
 * Each collect subscribes to source once through a new MappingCollector that wraps the downstream
 * collector and transform, so separate collections share no collector. The call returns
 * COROUTINE_SUSPENDED while source is suspended and Unit once it completes.
 */
package app.flow.collect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects {@code source} through a {@link MappingCollector} of the variant given by {@code id}.
 */
public final class MappedFlowCollector implements Flow {
    public final int id;
    public final Flow source;
    public final Function1 transform;

    public MappedFlowCollector(Flow source, Function1 transform, int id) {
        this.id = id;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Ids 0 and 1 pick the variant with the same number; every other id, for example 7 or -1,
        // falls through to variant 2.
        switch (this.id) {
            case 0:
                Object objCollect = this.source.collect(new MappingCollector(flowCollector, this.transform, 0), continuation);
                // The suspension marker is passed back unchanged so the caller suspends too; any
                // other completion value from source becomes Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.source.collect(new MappingCollector(flowCollector, this.transform, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                Object objCollect3 = this.source.collect(new MappingCollector(flowCollector, this.transform, 2), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}
