package store

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The logged-in user as the app last stored it. An empty [userId] is the guest (logged out).
 */
data class StoredUser(
    val userId: String = "",
    val username: String = "",
    val isLocked: Boolean = false,
    val isClosed: Boolean = false,
    val isVerified: Boolean = true,
) {
    val isLoggedIn: Boolean
        get() = userId.isNotEmpty()

    companion object {
        val GUEST = StoredUser()
    }
}

/**
 * The responsible-gambling settings of the user: the reality-check interval (0 = off) and when the
 * last reality check was shown.
 */
data class StoredSettings(
    val realityCheckIntervalMinutes: Int = 0,
    val lastRealityCheckAt: Long = 0L,
)

/**
 * Keeps the current user and settings and streams their changes; observers get the current value
 * first.
 */
class UserStore {

    private val userSubject = BehaviorSubject.createDefault(StoredUser.GUEST)
    private val settingsSubject = BehaviorSubject.createDefault(StoredSettings())

    val currentUser: StoredUser
        get() = userSubject.value ?: StoredUser.GUEST

    val currentSettings: StoredSettings
        get() = settingsSubject.value ?: StoredSettings()

    fun observeUser(): Observable<StoredUser> = userSubject.hide()

    fun observeSettings(): Observable<StoredSettings> = settingsSubject.hide()

    fun updateUser(user: StoredUser) = userSubject.onNext(user)

    fun updateSettings(settings: StoredSettings) = settingsSubject.onNext(settings)

    /** Logout: back to the guest and the default settings. */
    fun clear() {
        userSubject.onNext(StoredUser.GUEST)
        settingsSubject.onNext(StoredSettings())
    }
}
