package deposit.presenter

import app.async.CommonUtils
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import io.reactivex.rxjava3.internal.operators.observable.H_2

/**
 * Starts a pix deposit of [amount] on [presenter]'s screen: the loading shows, the config is read
 * and [DepositFlowConsumer] takes it from there (the bonus config, the back end's check, then the
 * pix charge); a failed config read or check is shown.
 */
object PixDepositStarter {

    @JvmStatic
    fun start(presenter: MoneyTransferDepositPresenter, amount: Double) {
        presenter.depositStore.showState(DepositStateChange.LOADING)
        val disposable = H_2(presenter.configProvider.getConfig())
            .observeOn(presenter.rxSchedulers.main)
            .subscribe(
                DepositFlowConsumer(presenter, amount, MoneyTransferType.DEPOSIT_PIX),
                DepositCallback(presenter, 12),
            )
        CommonUtils.addDisposable(presenter.compositeDisposable, disposable)
    }
}
