/*
 * Tells RxJava's distinctUntilChanged when two successive picks count as equal, by negating the
 * odds stream manager's change test.
 */
package app.special

import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.functions.BiPredicate

class JalveDorItemChangeCheck(
    val owner: JalveDorOddsStreamManager,
) :
    BiPredicate<JalveDorItem, JalveDorItem> {
    override fun test(
        previous: JalveDorItem,
        current: JalveDorItem
    ): Boolean {
        return !owner.isItemChanged(current, previous)
    }
}
