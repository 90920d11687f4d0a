package events

import betshop.BetshopMapItem
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What the withdraw screen hears from the screens it opens: the betshop picked for a withdrawal
 * ([betshopUpdates]), the betshop last shown on the map ([betshopMapUpdates]) and the requests to
 * read the withdrawal's state again ([pollingUpdates], e.g. after the ID check).
 */
object WithdrawEventBus {

    @JvmStatic
    val betshopUpdates: PublishSubject<BetshopMapItem> = PublishSubject.create()

    @JvmStatic
    val betshopMapUpdates: PublishSubject<BetshopMapItem> = PublishSubject.create()

    @JvmStatic
    val pollingUpdates: PublishSubject<Long> = PublishSubject.create()
}
