package realitycheck

import appcomponent.LifecycleComponent

/**
 * The reality check (the reminder of the time played) as the session keeper runs it with the
 * app's lifecycle: it counts the time the app has been in the foreground ([foregroundMillis]).
 * Its reminder dialog is not in this build.
 */
class RealityCheckInteractor(private val clock: () -> Long = System::currentTimeMillis) : LifecycleComponent {

    private var startedAt: Long? = null
    private var before: Long = 0L

    /** The time spent in the foreground since the app started (epoch ms differences). */
    val foregroundMillis: Long
        @Synchronized get() = before + (startedAt?.let { clock() - it } ?: 0L)

    @Synchronized
    override fun onStart() {
        if (startedAt == null) startedAt = clock()
    }

    @Synchronized
    override fun onStop() {
        startedAt?.let { before += clock() - it }
        startedAt = null
    }
}
