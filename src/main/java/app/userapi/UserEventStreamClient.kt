/*
 * Opens a server-sent event stream for user data over a copied HTTP client with a longer read
 * timeout, and keeps it going by resubscribing through ErrorRetryMapper. The mapper reads this
 * client's userManager, rxSchedulers and retryDelaySeconds, so those fields are state shared by
 * the two classes.
 */
package app.userapi

import io.reactivex.rxjava3.internal.operators.flowable.FlowableDefer
import app.api2.OkHttpClientProvider
import app.user.network.UserApiInterceptor
import schedulers.RxSchedulers
import app.session.StreamEventsSource
import app.session.UserManager
import app.sse.BaseApiService
import app.sse.RxSse
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import ticket.details.TicketDetailsDispatchLambda

class UserEventStreamClient(
    okHttpClientProvider: OkHttpClientProvider,
    val gson: Gson,
    val userApiInterceptor: UserApiInterceptor,
    val userManager: UserManager,
    val rxSchedulers: RxSchedulers
) : BaseApiService(okHttpClientProvider) {

    val lazyClient = lazy(TicketDetailsDispatchLambda(10, this))

    // Seconds to wait before the stream is resubscribed after a failure
    var retryDelaySeconds = 3L

    val subject = PublishSubject.create<Any>()

    override fun configureHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
        val builder = okHttpClient.newBuilder()
        // The stream uses a copy of the shared client with a 60-second setting
        builder.readTimeout(60L, TimeUnit.SECONDS)
        return builder.build()
    }

    override fun observeEvents(rxSse: RxSse, url: String, extra: Long): Observable<*> {
        // Deferring means every subscription, including each resubscription made by retryWhen,
        // asks StreamEventsSource for a new publisher.
        val source = FlowableDefer(StreamEventsSource(1, rxSse, url, this))
        return source
            .retryWhen(
                ErrorRetryMapper(
                    client = this@UserEventStreamClient
                )
            )
            .toObservable()
    }
}
