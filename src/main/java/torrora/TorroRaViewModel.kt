/*
 * Presenter that keeps the latest wrapper in a BehaviorSubject, so a view subscribing through
 * getViewState gets the last value and every later one. Each onPause starts a fresh fetch whose
 * result or failure is pushed into that subject, and the fetch's subscription is kept in
 * disposables.
 */
package torrora

import LQ.n_2
import core.mvp.BasePresenter
import fallback.FallbackFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import disposables.addDisposable
import specialsmodel.TorroRaWrapper
import specialsrest.TorroRaMapper
import specialsrest.TorroRaRestManager

class TorroRaViewModel(
    private val torroRaRestManager: TorroRaRestManager
) : BasePresenter<TorroRaWrapper>() {

    init {
        subject = BehaviorSubject.create()
    }

    override fun getViewState(): n_2<TorroRaWrapper> = requireSubject()
            .onErrorReturn(TorroRaErrorMapper)

    override fun onPause() {
        val disposable = torroRaRestManager.fetchTorroRa()
                .flatMap(TorroRaMapper)
                .onErrorReturn(FallbackFunction(8))
                .subscribe(TorroRaConsumer(this, 0), TorroRaConsumer(this, 1))
        disposables.addDisposable(disposable)
    }

}
