package OQ

import io.reactivex.rxjava3.functions.Action

/** An action with no value (onComplete, doFinally, fromAction); [run] does the work. */
fun interface a_2 : Action
