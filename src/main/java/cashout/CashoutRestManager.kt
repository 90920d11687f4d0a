/*
 * Builds the cashout API client from a ticket config and decides when that client must be rebuilt.
 * createApi builds the service from the connection stream and the cookie and platform-header
 * interceptors. It combines this with the config's cashoutApiBaseUrl and returns a Completable,
 * and errors also pass through a CallAdapterHandler.
 */
package cashout

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.RxApiFactoryBase
import app.ticket.config.TicketApiConfig
import com.google.gson.Gson
import interceptor.CookieInterceptor
import io.reactivex.rxjava3.internal.operators.observable.V_2
import network.calladapter.CallAdapterFactoryHolder
import network.calladapter.CallAdapterHandler

class CashoutRestManager(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val cookieInterceptor: CookieInterceptor,
    private val clientSourceTypeInterceptor: PlatformHeaderInterceptor,
    gson: Gson
) : RxApiFactoryBase(gson) {

    /**
     * config must be a TicketApiConfig, otherwise the cast throws ClassCastException before
     * anything is built.
     */
    override fun createApi(config: Any): Completable =
        (config as TicketApiConfig)
            .let {
                ObservableFlatMapCompletableCompletable(
                    V_2(
                        RxApiFactoryBase.createService(
                            okHttpClientProvider.observeConnection(),
                            cookieInterceptor,
                            clientSourceTypeInterceptor
                        ),
                        CallAdapterFactoryHolder(this, it.cashoutApiBaseUrl, 20),
                        1
                    ),
                    CallAdapterHandler(this, 20),
                    false
                )
                    .doOnError(CallAdapterHandler(this, 20))
            }

    override fun isChanged(config: Any): Boolean {
        // A rebuild is needed only when the base URL differs. A null stored config gives null on
        // the left, so a new non-null URL counts as changed.
        return (this.config as TicketApiConfig?)?.cashoutApiBaseUrl != (config as TicketApiConfig).cashoutApiBaseUrl
    }
}
