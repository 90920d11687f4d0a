package app.rx

import app.ellalix.EllaLixPresenter
import app.ticketstate.TicketsState
import io.reactivex.rxjava3.functions.Function
import social.SocialFeatureConfig

/**
 * The presenters' mapping steps, chosen by [kind]: 18 turns the share-ticket sheet's input, the
 * player's tickets ([TicketsState]) with the social config ([SocialFeatureConfig], its odds format),
 * into the sheet's rows through its presenter's ([owner], an [EllaLixPresenter]) mapper.
 */
class RxFunction(private val kind: Int, private val owner: Any) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        18 -> {
            val (tickets, config) = t as Pair<*, *>
            (owner as EllaLixPresenter).mapper.mapTickets(tickets as TicketsState, config as SocialFeatureConfig)
        }
        else -> throw IllegalArgumentException("RxFunction has no kind $kind")
    }
}
