/*
 * Adapts a CombinableFlow by handing collection to q0_2.f together with the downstream collector,
 * a fixed branch number and the upstream flow. The number comes from index, which is set at
 * construction and picks one of 30 switch branches; indexes 0 to 28 pass themselves, while every
 * other value passes 29. A completed call is reported as Unit.INSTANCE whatever f returned. The
 * suspension marker is passed back unchanged so the calling coroutine can wait for resumption.
 */
package state.flow;

import androidx.lifecycle.q0_2;

import kotlin.coroutines.Continuation;
import flows.CombinableFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingFlowCollector implements CombinableFlow<Object> {
    /**
     * Selects the branch in collect; for example 7 sends 7 to f, while -3 or 40 both fall to
     * default and send 29.
     */
    public final int index;
    /**
     * Passed unchanged to f on every branch; this class never reads it itself.
     */
    public final CombinableFlow upstream;

    /**
     * Parameters arrive as upstream then index, the reverse of the field order, so callers must
     * not swap them.
     */
    public SwitchingFlowCollector(CombinableFlow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // index is final, so one instance takes the same branch on every collect call.
        switch (this.index) {
            case 0:
                // Example: index 0 calls f with 0. If f returns the suspension marker, it is
                // returned as is, and any other result, null included, turns into Unit.INSTANCE.
                result = q0_2.f(collector, 0, this.upstream, continuation);
                // The marker is compared by identity, which works because COROUTINE_SUSPENDED is a
                // single enum constant.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                result = q0_2.f(collector, 1, this.upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 2:
                result = q0_2.f(collector, 2, this.upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 3:
                result = q0_2.f(collector, 3, this.upstream, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 4:
                // From this case on, the same rule is written as an if that overwrites result; the
                // outcome matches the ternary form of cases 0 to 3.
                result = q0_2.f(collector, 4, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 5:
                result = q0_2.f(collector, 5, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 6:
                // The collector and continuation are only passed through; no branch reads or wraps
                // them.
                result = q0_2.f(collector, 6, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 7:
                result = q0_2.f(collector, 7, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 8:
                result = q0_2.f(collector, 8, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 9:
                result = q0_2.f(collector, 9, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 10:
                // A new index needs its own case above default; without one it reaches f as 29,
                // not as itself.
                result = q0_2.f(collector, 10, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 11:
                result = q0_2.f(collector, 11, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 12:
                result = q0_2.f(collector, 12, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 13:
                result = q0_2.f(collector, 13, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 14:
                result = q0_2.f(collector, 14, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 15:
                result = q0_2.f(collector, 15, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 16:
                // Each literal equals its case label; editing one without the other silently sends
                // a different number to f.
                result = q0_2.f(collector, 16, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 17:
                result = q0_2.f(collector, 17, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 18:
                // Cases 4 to 28 differ only in this number; their bodies are otherwise identical.
                result = q0_2.f(collector, 18, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 19:
                result = q0_2.f(collector, 19, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 20:
                result = q0_2.f(collector, 20, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 21:
                result = q0_2.f(collector, 21, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 22:
                // The caller's continuation goes straight to f, so on suspension the coroutine
                // resumes the caller directly, not any code in this class.
                result = q0_2.f(collector, 22, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 23:
                result = q0_2.f(collector, 23, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 24:
                result = q0_2.f(collector, 24, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 25:
                result = q0_2.f(collector, 25, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 26:
                result = q0_2.f(collector, 26, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 27:
                result = q0_2.f(collector, 27, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 28:
                // This is the last explicit case; 29 itself has none and is served by default with
                // the same value.
                result = q0_2.f(collector, 28, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                // Catches 29 and every index outside 0 to 28; for example -1 and 42 both call f
                // with 29.
                result = q0_2.f(collector, 29, this.upstream, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                // collect therefore returns only the suspension marker or Unit, never any other
                // value f returns.
                return result;
        }
    }
}
