package Wi

import betbuilderdata.PellaDexData
import app.offer.odds.Odd
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import odds.state.JalvedorGenericEntryId

/**
 * The bet builder (≈PellaDex) of an odds screen: its state ([pellaDexStateFlow], or as an
 * Observable), started while the screen shows ([initPellaDex]/[stopPellaDex]), and the picks made
 * on it ([onPellaDexEntryClicked]) among its markets' odds ([isPellaDexOdd]), and the odd built of
 * them ([buildPellaDexOdd]), the combined pick for the jalvedor (≈betslip).
 */
interface PellaDexPresenter {
    fun pellaDexStateFlow(): Flow<PellaDexData>

    fun observePellaDexState(): Observable<PellaDexData>

    fun initPellaDex()

    fun stopPellaDex()

    fun onPellaDexEntryClicked(entry: JalvedorGenericEntryId.PellaDexEntry)

    /** Whether [oddUuid] is an odd of the bet builder's markets (a tap on it picks it there). */
    fun isPellaDexOdd(oddUuid: String): Boolean

    /** Takes the picks of [oddUuids] off the bet builder; null takes all of them off. */
    fun unselectPellaDexOdds(oddUuids: Collection<String>?)

    /**
     * The odd that the bet builder builds of the picks made on it, at their combined value (the
     * pick that the summary's add puts on the jalvedor); empty while nothing is picked.
     */
    fun buildPellaDexOdd(): Maybe<Odd>
}
