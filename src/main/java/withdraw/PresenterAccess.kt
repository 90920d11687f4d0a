package withdraw

import com.norrivia.core.presenter.BasePresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import schedulers.RxSchedulers

/* The presenter's view, subscriptions and schedulers under their getter names, as the withdraw presenter reads them. */

internal fun <V : Any> BasePresenter<V>.getView(): V = view

internal fun BasePresenter<*>.getCompositeDisposable(): CompositeDisposable = compositeDisposable

internal fun BasePresenter<*>.getRxSchedulers(): RxSchedulers = rxSchedulers
