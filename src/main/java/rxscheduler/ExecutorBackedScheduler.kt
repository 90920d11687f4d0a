package rxscheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor

/** A scheduler whose work runs on [executor] (a database's query threads). */
class ExecutorBackedScheduler(executor: Executor) : Scheduler() {

    private val delegate: Scheduler = Schedulers.from(executor)

    override fun createWorker(): Worker = delegate.createWorker()
}
