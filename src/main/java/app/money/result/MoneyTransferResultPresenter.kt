/*
 * Builds the result dialog's view model when the view is initialized. It joins three inputs: the
 * config status flow, the dialog arguments and the current user. PresenterFactory packs them into
 * one wrapper, MoneyTransferResultMapper maps that wrapper on an io thread, and ViewModelBinder
 * hands each result to the view.
 */
package app.money.result

import io.reactivex.rxjava3.core.Observable
import app.session.UserManagerImpl as UserAccountService
import app.session.UserManager
import analytics.AnalyticsEventLogger
import app.callbacks.MultiplexCallback
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData
import app.config.AccountConfigProvider
import app.config2.CountryConfigStore
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import app.feature.mapper.FeatureMapper
import observables.ObservableUtils
import app.moneytransfer.result.MoneyTransferResultMapper

class MoneyTransferResultPresenter(
    val argsData: MoneyTransferResultDialogArgsData,
    val configProvider: AccountConfigProvider,
    val mapper: MoneyTransferResultMapper,
    val userManager: UserManager,
    val analyticsEventLogger: AnalyticsEventLogger,
) : BasePresenter(), ChatMessageActions {

    override fun onViewInitialized() {
        super.onViewInitialized()

        // configProvider and userManager must be these concrete types, or the casts throw
        // ClassCastException.
        val source1 = (configProvider as CountryConfigStore).observeStatusFlow()
        val source2 = ObservableUtils.toObservable(argsData)
        val source3 = H_2((userManager as UserAccountService).subscribeOnIo()).toObservable()
        // combineLatest waits until all three sources have emitted, then emits again whenever any
        // one of them does. A later config status change therefore rebuilds the wrapper with the
        // same args and user.
        val combined = Observable.combineLatest(source1, source2, source3, PresenterFactory)

        val single = io.reactivex.rxjava3.internal.operators.single.e_2(H_2(combined), MultiplexCallback(7, this), 3)
        // Everything after this point, including the FeatureMapper step, runs on an io thread.
        val scheduled = single.observeOn(Schedulers.io())
        val mapped = j_2(scheduled, FeatureMapper(12, mapper), 1)

        // getView() is read once here, so the binder keeps the view that is current at
        // subscription time.
        subscribeUi(mapped, false, ViewModelBinder(getView()), null)
    }
}
