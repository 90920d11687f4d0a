/*
 * Converts access-token results for the ImgArena and Perform streams into wrapped values, using
 * one class whose integer type selects the behaviour and six shared instances, one per case. Types
 * 0 and 3 cast the token to the matching provider class and wrap it as a successful DataResult.
 * Every other type treats the input as a Throwable and hands it to mapError, which returns an
 * observable of either a failed result or a StreamDataWrapper holding the error.
 */
package stream.preview

import com.ixvavan.ImgArenaAccessToken
import com.ixvavan.StatsPerformAccessToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import result.ErrorCause as DataError
import result.DataResult
import result.DataSuccess
import stream.StreamDataWrapper
import uU.c_2

class AccessTokenMapper(
    private val type: Int
) : Function<Any, Any> {

    /**
     * The only state is type, so these instances can be shared by every chain that uses them.
     */
    companion object {

        val imgArenaTokenMapper = AccessTokenMapper(0)
        val imgArenaErrorResultMapper = AccessTokenMapper(1)
        val imgArenaStreamErrorMapper = AccessTokenMapper(2)
        val performTokenMapper = AccessTokenMapper(3)
        val performErrorResultMapper = AccessTokenMapper(4)
        val performStreamErrorMapper = AccessTokenMapper(5)
    }

    fun mapError(error: Throwable): ObservableSource<*> =
        when (type) {
            // Types 1 and 4 turn a token failure into a failed DataResult value, so the error
            // moves down the chain as data instead of ending it.
            1, 4 -> Observable.just(DataResult(DataError(error)))
            else -> {
                // Types 2 and 5, and any other type that reaches mapError, pass the error to
                // c_2.a.d before wrapping it.
                c_2.a.d(error)

                Observable.just(StreamDataWrapper(e = error))
            }
        }

    override fun apply(token: Any): Any =
        when (type) {
            0 -> {
                val imgArenaAccessToken = token as ImgArenaAccessToken

                DataResult(DataSuccess(elem = imgArenaAccessToken))
            }
            3 -> {
                val performAccessToken = token as StatsPerformAccessToken

                DataResult(DataSuccess(elem = performAccessToken))
            }
            else -> mapError(token as Throwable)
        }
}
