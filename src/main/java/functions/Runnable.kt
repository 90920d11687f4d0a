package functions

import io.reactivex.rxjava3.functions.Action

/**
 * A task that is both a java.lang.Runnable and an RxJava Action, so the same task can run on a
 * thread or executor and through Completable.fromAction.
 */
interface Runnable : Action, java.lang.Runnable {
    override fun run()
}
