package combiners

import io.reactivex.rxjava3.functions.Function4
import shared.LiveOddsInteractor

/** Joins the latest values of four streams, picked by [kind]. Kind 5: the live odds list's state ([a]: its LiveOddsInteractor). */
class CombineLambda(private val kind: Int, private val a: Any?) : Function4<Any, Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any = when (kind) {
        5 -> (a as LiveOddsInteractor).combine(t1, t2, t3, t4)
        else -> throw IllegalArgumentException("No combination of kind $kind")
    }
}
