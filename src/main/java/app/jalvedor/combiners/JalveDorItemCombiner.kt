package app.jalvedor.combiners

import app.offer.model.Event
import app.offer.repository.PellaDexCombination
import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.functions.BiFunction

/**
 * The bet builder pick [item] with the latest combined odd: its value (kept while none is offered)
 * and its lock state. [action] names the call site.
 */
class JalveDorItemCombiner(
    @JvmField val action: Int,
    private val item: JalveDorItem,
) : BiFunction<Event, PellaDexCombination, JalveDorItem> {
    override fun apply(event: Event, combination: PellaDexCombination): JalveDorItem {
        val pick = item.pick ?: return item
        val updated = pick.copy(value = combination.value ?: pick.value, isLocked = combination.isLocked)
        return JalveDorItem(item, item.match, updated)
    }
}
