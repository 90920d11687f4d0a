package Wi

import app.pelladex.flow.PellaDexMarketsUseCase
import app.pelladex.flow.PellaDexPreviewUseCase
import app.offer.odds.Odd
import betbuilderdata.PellaDexData
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxMaybe
import odds.state.JalvedorGenericEntryId

/**
 * The bet builder of one odds screen, of event [eventId]: while the screen has started it
 * ([initPellaDex]), its markets from [marketsUseCase] (none, and not available, while the feature
 * is off or the event has no bet builder) and the preview of the odds picked on it, in the order
 * they were picked, from [previewUseCase] (the combined odd). A pick made again is taken out.
 * Picks are taken only while the screen has started it; they are kept while it is stopped (the
 * screen paused), so they show again on resume.
 */
class PellaDexStateHolder(
    private val eventId: String,
    private val marketsUseCase: PellaDexMarketsUseCase,
    private val previewUseCase: PellaDexPreviewUseCase,
) : PellaDexPresenter {
    private val state = MutableStateFlow(PellaDexData(isAvailable = false))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var isStarted = false

    override fun pellaDexStateFlow(): Flow<PellaDexData> = state

    override fun observePellaDexState(): Observable<PellaDexData> = state.asObservable()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun initPellaDex() {
        if (isStarted) return
        isStarted = true
        scope.launch {
            marketsUseCase.observeMarkets(eventId).collect { markets ->
                state.update { current ->
                    val odds = markets.orEmpty().flatMap { market -> market.odds.map { it.uuid } }.toSet()
                    current.copy(
                        isAvailable = !markets.isNullOrEmpty(),
                        markets = markets.orEmpty(),
                        // Picks of odds that the markets no longer offer go.
                        selectedOddUuids = current.selectedOddUuids.filter { it in odds },
                    )
                }
            }
        }
        scope.launch {
            state.map { it.selectedOddUuids }
                .distinctUntilChanged()
                .flatMapLatest { picks ->
                    // No picks, no preview; each change of the picks asks again (the last one wins),
                    // and the preview of the earlier picks goes while it does.
                    if (picks.isEmpty()) flowOf(null) else previewUseCase.observePreview(eventId, picks.toSet()).onStart { emit(null) }
                }
                .collect { preview -> state.update { it.copy(preview = preview) } }
        }
    }

    override fun stopPellaDex() {
        isStarted = false
        scope.coroutineContext[Job]?.cancelChildren()
    }

    override fun onPellaDexEntryClicked(entry: JalvedorGenericEntryId.PellaDexEntry) {
        if (!isStarted) return
        state.update { current ->
            val picks = current.selectedOddUuids
            current.copy(selectedOddUuids = if (entry.oddUuid in picks) picks - entry.oddUuid else picks + entry.oddUuid)
        }
    }

    override fun isPellaDexOdd(oddUuid: String): Boolean =
        state.value.markets.any { market -> market.odds.any { it.uuid == oddUuid } }

    /** The odd that [previewUseCase] builds of the picks, in the order they were picked. */
    override fun buildPellaDexOdd(): Maybe<Odd> = rxMaybe(Dispatchers.IO) {
        val picks = state.value.selectedOddUuids
        if (picks.isEmpty()) null else previewUseCase.buildOdd(eventId, picks)
    }

    override fun unselectPellaDexOdds(oddUuids: Collection<String>?) {
        state.update { current ->
            current.copy(selectedOddUuids = if (oddUuids == null) emptyList() else current.selectedOddUuids - oddUuids.toSet())
        }
    }
}
