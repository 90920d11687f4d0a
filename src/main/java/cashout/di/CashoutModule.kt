package cashout.di

import app.api2.PlatformHeaderInterceptor
import app.ticket.cookie.TicketsCookieInterceptor
import cashout.CashoutApi
import cashout.CashoutRestManager
import cashout.CashoutTicketsManager
import org.koin.dsl.module

/**
 * The cashout of the tickets in the background (cashout.CashoutTicketsManager): the polling of each shown ticket's
 * cashout value and the requests, behind the "online.sport.cashout" service flag. Its client (CashoutRestManager)
 * publishes the cashout back end's calls (cashout.CashoutApi, at the ticket config's cashout address) as its API.
 */
val cashoutModule = module {
    single {
        CashoutRestManager(get(), get<TicketsCookieInterceptor>(), PlatformHeaderInterceptor("platform"), get())
            .also { it.publishApi(get<CashoutApi>()) }
    }
    // The manager follows the signed-in user and the cashout service flag from its start (its onPause: a logout or
    // the flag turning inactive stops every ticket's polling).
    single { CashoutTicketsManager(get(), get(), get()).also { it.onPause() } }
}
