package rxcallbacks

import io.reactivex.rxjava3.functions.Action

/** A step handed to Rx as an [Action] (doOnComplete, doFinally, subscribe's completion). */
fun interface ActionCallback : Action {
    override fun run()
}
