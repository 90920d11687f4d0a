/*
 * Each collect subscribes to source once through a new ListItemCollector that wraps the downstream
 * collector and items, so two collections never share a collector. The call hands back
 * COROUTINE_SUSPENDED while source is suspended and Unit once source completes.
 */
package app.pelladex.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects {@code source} through a {@link ListItemCollector} of the variant given by {@code id}.
 */
public final class ListMappedFlowCollector implements Flow {
    /**
     * Fixed at construction, so one instance builds the same ListItemCollector variant on every
     * collect.
     */
    public final int id;
    public final Flow source;
    /**
     * This reference goes to every collector the flow creates, and the class itself never copies
     * or changes the list.
     */
    public final List items;

    public ListMappedFlowCollector(Flow source, List items, int id) {
        this.id = id;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Ids 0 through 9 each pick the ListItemCollector variant with the same number; any other
        // id, for example 10, 25 or -3, takes the default branch and gets variant 10, so all ids
        // of 10 and above behave alike.
        switch (this.id) {
            case 0:
                Object objCollect = this.source.collect(new ListItemCollector(flowCollector, this.items, 0), continuation);
                // The suspension marker is passed back unchanged so the caller suspends as well;
                // any other completion value from source is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.source.collect(new ListItemCollector(flowCollector, this.items, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.source.collect(new ListItemCollector(flowCollector, this.items, 2), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            case 3:
                Object objCollect4 = this.source.collect(new ListItemCollector(flowCollector, this.items, 3), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            case 4:
                Object objCollect5 = this.source.collect(new ListItemCollector(flowCollector, this.items, 4), continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            case 5:
                Object objCollect6 = this.source.collect(new ListItemCollector(flowCollector, this.items, 5), continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
            case 6:
                Object objCollect7 = this.source.collect(new ListItemCollector(flowCollector, this.items, 6), continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : Unit.INSTANCE;
            case 7:
                Object objCollect8 = this.source.collect(new ListItemCollector(flowCollector, this.items, 7), continuation);
                return objCollect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect8 : Unit.INSTANCE;
            case 8:
                Object objCollect9 = this.source.collect(new ListItemCollector(flowCollector, this.items, 8), continuation);
                return objCollect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect9 : Unit.INSTANCE;
            case 9:
                Object objCollect10 = this.source.collect(new ListItemCollector(flowCollector, this.items, 9), continuation);
                return objCollect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect10 : Unit.INSTANCE;
            default:
                Object objCollect11 = this.source.collect(new ListItemCollector(flowCollector, this.items, 10), continuation);
                return objCollect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect11 : Unit.INSTANCE;
        }
    }
}
