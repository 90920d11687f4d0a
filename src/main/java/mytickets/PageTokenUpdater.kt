package mytickets

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Takes a loaded page of finished tickets: [kind] 2 keeps the page's next-page token in the
 * [interactor] and passes the page's tickets on.
 */
class PageTokenUpdater(
    private val interactor: FinishedTicketsInteractor,
    private val kind: Int,
) : Function<Any, SingleSource<*>> {

    override fun apply(page: Any): SingleSource<*> = when (kind) {
        2 -> {
            val ticketsPage = page as UserTicketsPage
            interactor.pageToken = ticketsPage.nextPageToken
            Single.just(ticketsPage.tickets)
        }
        else -> throw IllegalArgumentException("Unknown page step kind $kind")
    }
}
