package offer.matchlist

import com.norrivia.core.contract.BaseView
import com.norrivia.core.presenter.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import offer.feature.matchlist.CompetitionPresenterContract

/**
 * Subscribes the view of a match list presenter to [dataObservable]: values reach [onSuccess] and
 * the error [onError], both on the main thread, the subscription kept in the presenter's
 * compositeDisposable. With [fetchInitialData] the view shows its loading until the first value
 * (the view must then be a [BaseView]). An extension, not a member of
 * [CompetitionPresenterContract]: a member would have the JVM signature of BasePresenter's
 * Observable.subscribeUi(isSilent, onNext, onError) and clash with it.
 */
internal fun <T : Any> CompetitionPresenterContract.subscribeUi(
    dataObservable: Observable<T>,
    fetchInitialData: Boolean,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
) {
    val view = if (fetchInitialData) (this as BasePresenter<*>).view as BaseView<*> else null
    compositeDisposable.add(
        dataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }
            .doOnNext { view?.hideLoading() }
            .doOnError { view?.hideLoading() }
            .subscribe(onSuccess, onError),
    )
}
