package mytickets

import io.reactivex.rxjava3.core.Single

/** Gives the user tickets API once the ticket service's config is in ([api]). */
class TicketsSource(private val apiSource: Single<UserTicketsApi>) {

    fun api(): Single<UserTicketsApi> = apiSource
}
