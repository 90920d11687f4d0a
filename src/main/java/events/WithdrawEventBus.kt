package events

import betshop.BetshopMapItem
import gR.f_2

/**
 * What the withdraw screen hears from the screens it opens: the betshop picked for a withdrawal
 * ([betshopUpdates]), the betshop last shown on the map ([betshopMapUpdates]) and the requests to
 * read the withdrawal's state again ([pollingUpdates], e.g. after the ID check).
 */
object WithdrawEventBus {

    @JvmStatic
    val betshopUpdates: f_2<BetshopMapItem> = f_2.create()

    @JvmStatic
    val betshopMapUpdates: f_2<BetshopMapItem> = f_2.create()

    @JvmStatic
    val pollingUpdates: f_2<Long> = f_2.create()
}
