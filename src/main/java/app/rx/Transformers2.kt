package app.rx

import app.session.UserManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

/** Stream helpers that the session providers and mappers share. */
object Transformers2 {

    private const val HTTP_UNAUTHORIZED = 401

    /** [source]'s values once they settle: a value goes on after [millis] without a newer one. */
    @JvmStatic
    fun <T : Any> debounceMillis(millis: Long, source: Observable<T>): LQ.n_2<T> =
        LQ.n_2.wrap(source.debounce(millis, TimeUnit.MILLISECONDS))

    /** [value] as an optional: empty for null. */
    @JvmStatic
    fun <T : Any> toOptional(value: T?): Optional<T> = Optional.ofNullable(value)

    /**
     * [apiCall] in the user's session: a call that the back end refuses as unauthorized (HTTP 401)
     * has the session checked by [userManager] (a session the back end no longer knows logs the
     * user out) and is made once more; any other error goes on as it is.
     */
    @JvmStatic
    fun <T : Any> prepareApiCall(apiCall: Single<T>, userManager: UserManager): Single<T> =
        apiCall.onErrorResumeNext { error ->
            if (error is HttpException && error.code() == HTTP_UNAUTHORIZED) {
                userManager.refreshSession().andThen(apiCall)
            } else {
                Single.error(error)
            }
        }
}
