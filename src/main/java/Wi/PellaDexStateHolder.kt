package Wi

import betbuilderdata.PellaDexData
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.asObservable
import odds.state.JalvedorGenericEntryId

/**
 * The bet builder of one odds screen: the odds picked on it, in the order they were picked. A pick
 * made again is taken out. Picks are taken only while the screen has started it; they are kept
 * while it is stopped (the screen paused), so they show again on resume.
 */
class PellaDexStateHolder : PellaDexPresenter {
    private val state = MutableStateFlow(PellaDexData(isAvailable = false))

    @Volatile
    private var isStarted = false

    override fun pellaDexStateFlow(): Flow<PellaDexData> = state

    override fun observePellaDexState(): Observable<PellaDexData> = state.asObservable()

    override fun initPellaDex() {
        isStarted = true
    }

    override fun stopPellaDex() {
        isStarted = false
    }

    override fun onPellaDexEntryClicked(entry: JalvedorGenericEntryId.PellaDexEntry) {
        if (!isStarted) return
        state.update { current ->
            val picks = current.selectedOddUuids
            current.copy(selectedOddUuids = if (entry.oddUuid in picks) picks - entry.oddUuid else picks + entry.oddUuid)
        }
    }

    override fun unselectPellaDexOdds(oddUuids: Collection<String>?) {
        state.update { current ->
            current.copy(selectedOddUuids = if (oddUuids == null) emptyList() else current.selectedOddUuids - oddUuids.toSet())
        }
    }
}
