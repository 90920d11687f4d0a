package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The RxJava schedulers that the app's classes subscribe and observe on, in one injectable place
 * so that tests can swap them.
 */
open class RxSchedulers(
    val io: Scheduler = Schedulers.io(),
    val main: Scheduler = AndroidSchedulers.mainThread(),
    val background: Scheduler = Schedulers.single(),
    val computation: Scheduler = Schedulers.computation(),
) {
    /** The scheduler of the screens' state ([main]), under the name the view models use. */
    val ui: Scheduler
        get() = main

    /** The scheduler that presenters hand their screens' content over on ([main]). */
    val defaultScheduler: Scheduler
        get() = main
}
