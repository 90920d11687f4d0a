package tasks

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

/** Where a task's listeners run. */
object TaskThreads {
    /** The main thread. */
    @JvmField
    val MAIN: Executor = TaskExecutors.MAIN_THREAD
}
