package events

import LQ.n_2
import io.reactivex.rxjava3.subjects.PublishSubject
import promotion.model.PromotionState

/**
 * The account's event bus: what changes on the player's account (its promotions...) is posted
 * here, and the account screens that show it hear it on [stream].
 */
object AccountEvents {

    /** The player's promotions as the promo hub last loaded them. */
    data class PromotionsUpdated(val promotions: List<PromotionState>)

    private val events = PublishSubject.create<Any>()

    /** Every event posted from now on; nothing is replayed. */
    @JvmStatic
    val stream: n_2<Any> = n_2.wrap(events)

    /** Posts [event] to everyone listening on [stream]. */
    @JvmStatic
    fun post(event: Any) {
        events.onNext(event)
    }
}
