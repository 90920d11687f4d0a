package app.bonus.ui2

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Coroutine helpers of the screens (a betting room's tickets page). */
object p_2 {

    /** SupervisorJob: a job whose children fail on their own, so one failed launch keeps the scope alive. */
    @JvmStatic
    fun E(): CompletableJob = SupervisorJob()
}
