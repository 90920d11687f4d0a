package jalvedor

import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.sport.jalvedor.JalveDorManager
import io.reactivex.rxjava3.core.Completable

/** Puts picks on the betslip ([JalveDorManager]). */
class JalvedorSelectionRepository(private val manager: JalveDorManager) {

    /**
     * Adds the odd [selectionId] of [selection] (a [MatchEvent], or an event with its odd as a
     * Pair) from [source]; fails when the event has no such odd.
     */
    fun addSelection(selectionId: String, selection: Any?, source: JalvedorScreenSource): Completable =
        Completable.fromAction {
            val (event, odd) = when (selection) {
                is Pair<*, *> -> selection.first as MatchEvent to selection.second as Odd
                is MatchEvent -> selection to (selection.odds.firstOrNull { it.uuid == selectionId }
                    ?: throw NoSuchElementException("Event ${selection.id} has no odd $selectionId"))
                else -> throw IllegalArgumentException("Not a selection: $selection")
            }
            manager.addToJalveDor(event, odd, source, null)
        }
}
