package app.rx

import app.session.UserApiException
import app.session.UserManagerImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/** Operators that the money screens put on their user calls. */
object RxExtensions {

    /**
     * Subscribes [completable] for its effect alone (a background refresh): a failure is logged and
     * goes no further.
     */
    @JvmStatic
    fun subscribeQuietly(completable: Completable): Disposable =
        completable.subscribe({}, { error -> Timber.w(error, "Background refresh failed") })

    /**
     * [source] (a user call) with the session checked when it fails as not logged in: the session
     * is refreshed (which logs the user out when the back end no longer knows it) and the call's
     * error goes on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> withSessionHandling(source: SingleSource<T>, userService: UserManagerImpl): Single<T> =
        Single.wrap(source).onErrorResumeNext { error ->
            if (error is UserApiException && error.isNotLoggedIn) {
                userService.refreshSession().onErrorComplete().andThen(Single.error<T>(error))
            } else {
                Single.error(error)
            }
        }
}
