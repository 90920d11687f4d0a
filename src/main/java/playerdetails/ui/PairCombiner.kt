/*
 * Pairs an overview state with a boolean for RxJava, casting each input and throwing on any other
 * type.
 */
package playerdetails.ui

import io.reactivex.rxjava3.functions.BiFunction
import overview.PlayerOverviewState

internal object PairCombiner: BiFunction<Any, Any, Any> {
   override fun apply(param1: Any, param2: Any): Any {
      return Pair(param1 as PlayerOverviewState, param2 as Boolean);
   }
}
