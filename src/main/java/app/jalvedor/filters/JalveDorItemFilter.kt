package app.jalvedor.filters

import app.special.JalveDorOddsStreamManager
import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.functions.Predicate

/** Passes only the updates of the pick [item] itself. [action] names the call site. */
class JalveDorItemFilter(
    private val owner: JalveDorOddsStreamManager,
    @JvmField val action: Int,
    private val item: JalveDorItem,
) : Predicate<JalveDorItem> {
    override fun test(updated: JalveDorItem): Boolean = updated.oddUuid == item.oddUuid
}
