package app.jalvedor.mappers

import app.offer.model.Event
import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.functions.Function

/**
 * A fresh copy of the pick [item] for each event details update of its match, so that the betslip
 * sees the update. [action] names the call site.
 */
class JalveDorItemMapper(
    @JvmField val action: Int,
    private val item: JalveDorItem,
) : Function<Event, JalveDorItem> {
    override fun apply(event: Event): JalveDorItem = JalveDorItem(item, item.match, item.pick)
}
