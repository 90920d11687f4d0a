package app.special

import app.deeplink.actions.DeepLinkDisposeAction
import app.deeplink.consumers.DeepLinkApplier
import app.deeplink.filters.DeepLinkReadyFilter
import disposables.addDisposable
import app.extensions.rx.subscribeIgnoringResult
import app.offer.AddOddMode
import app.offer.AddOddOrigin
import app.offer.OfferJalvedorProvider
import schedulers.SchedulersProvider
import subjects.DeepLinkSubject
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.models.JalvedorBet
import com.norrivia.sport.jalvedor.models.JalvedorDeepLinkModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxCompletable

data class JalvedorDeepLinkManager(
    val jalveDorManager: JalveDorManager,
    val offerJalvedorProvider: OfferJalvedorProvider,
) {
    val disposables = CompositeDisposable()
    var pendingLink: JalvedorDeepLinkModel? = null

    val linkSubject = DeepLinkSubject.create<JalvedorDeepLinkModel>()
    val resultSubject = DeepLinkSubject.create<JalvedorDeepLinkModel>()

    /**
     * When (SystemClock.elapsedRealtime) a betslip link last asked for the betslip to open; the
     * main screen opens it for a request of the last five seconds and answers with 0 (handled).
     */
    val jalvedorOpenedSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)

    fun fetchItemIfMissing(fetchManager: JalveDorManager, jalvedorItem: JalvedorBet) {
        val items = fetchManager.getJalveDor().items
        // The item list and its entries may be null; a match is by oddUuid.
        val foundItem = items?.find { it?.oddUuid == jalvedorItem.oddUuid }

        if (foundItem != null) return

        // Items missing from the bet slip are requested from the offer
        jalvedorItem.oddUuid?.let { uuid ->
            rxCompletable(Dispatchers.IO) {
                offerJalvedorProvider.addToJalvedor(
                    jalvedorItem.eventId.toString(),
                    uuid,
                    JalvedorScreenSource.UNKNOWN,
                    AddOddMode,
                    AddOddOrigin
                )
            }.subscribeIgnoringResult()
        }
    }

    /** Starts handling betslip links, once: later calls keep the running subscription. */
    fun initialize() {
        if (disposables.size() == 0) {
            subscribe()
            // A link waiting for its picks (pendingLink) is checked again on each change of the betslip.
            val recheck = jalveDorManager.getJalveDorBehaviorSubject()
                .observeOn(SchedulersProvider.background)
                .subscribe({
                    val link = pendingLink
                    if (link != null && DeepLinkReadyFilter(7, this).test(link)) DeepLinkApplier(15, this).accept(link)
                }, JalvedorDeepLinkFilters.errorLogger)
            disposables.addDisposable(recheck)
        }
    }

    fun subscribe() {
        // Empty links and a link equal to the previous one are dropped. The item consumer runs
        // before the readiness filter, so it acts even on links that are not applied yet.
        val disposable = linkSubject
            .filter(JalvedorDeepLinkFilters.nonEmptyFilter)
            .distinctUntilChanged()
            .observeOn(SchedulersProvider.background)
            .doOnNext(JalvedorDeepLinkItemsConsumer(this))
            .filter(DeepLinkReadyFilter(7, this))
            .doOnDispose(DeepLinkDisposeAction(11, this))
            .subscribe(DeepLinkApplier(15, this), JalvedorDeepLinkFilters.errorLogger)
        // The subscription lives in disposables and is disposed with them.
        disposables.addDisposable(disposable)
    }
}
