package userfilters

import account.SessionState
import io.reactivex.rxjava3.functions.Predicate
import store.StoredSettings
import userhandler.UserHandlerImpl

/**
 * Filters of the user streams of [handler]. [mode] 13: (settings, session) pairs for which a
 * reality check is due: an active session, a reality-check interval set, and that interval passed
 * since the last check (or the session start).
 */
class UserHandlerPredicate(
    private val mode: Int,
    private val handler: UserHandlerImpl,
    private val clock: () -> Long = System::currentTimeMillis,
) : Predicate<Pair<StoredSettings, SessionState>> {

    override fun test(pair: Pair<StoredSettings, SessionState>): Boolean {
        require(mode == 13) { "Unknown user filter $mode" }
        val (settings, session) = pair
        if (!session.isActive || settings.realityCheckIntervalMinutes <= 0) return false
        val since = maxOf(settings.lastRealityCheckAt, session.startedAt)
        return clock() - since >= settings.realityCheckIntervalMinutes * 60_000L
    }
}
