/*
 * Drives the routed (non-PIX) deposit as an RxJava consumer with two modes. It mirrors modes 1 and
 * 0 of DepositFlowConsumer but ends in routeDeposit. The presenter-first constructor builds mode
 * 1, which takes a BonusConfig and routes at once when the config is disabled. Otherwise mode 1
 * requests deposit eligibility and subscribes a mode 0 instance to it. The type-first constructor
 * builds mode 0, which routes an eligible deposit or shows DEPOSIT_NOT_ELIGIBLE and publishes the
 * mapped eligibility.
 */
package deposit.presenter

import app.async.CommonUtils
import app.config.BonusConfig
import app.util.ExtensionUtils
import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.eligibility.DepositEligibilityWrapper
import io.reactivex.rxjava3.functions.Consumer

class DepositStepConsumer : Consumer<Any> {
    val mode: Int
    val presenter: MoneyTransferDepositPresenter
    val amount: Double
    /**
     * Passed on unchanged to routeDeposit, where it becomes the addFeeAtFirst argument.
     */
    val retry: Boolean
    val transferType: MoneyTransferType

    constructor(
        presenter: MoneyTransferDepositPresenter,
        amount: Double,
        retry: Boolean,
        transferType: MoneyTransferType,
    ) {
        this.mode = 1
        this.presenter = presenter
        this.amount = amount
        this.retry = retry
        this.transferType = transferType
    }

    /**
     * Only the parameter order tells this overload from the one above; it always creates mode 0.
     */
    constructor(
        type: MoneyTransferType,
        presenter: MoneyTransferDepositPresenter,
        amount: Double,
        retry: Boolean,
    ) {
        this.mode = 0
        this.transferType = type
        this.presenter = presenter
        this.amount = amount
        this.retry = retry
    }

    override fun accept(t: Any) {
        val p = this.presenter
        when (this.mode) {
            0 -> {
                val eligibilityData = t as DepositEligibilityData
                val type = this.transferType
                if (ExtensionUtils.isDepositEligible(eligibilityData, type)) {
                    MoneyTransferDepositPresenter.routeDeposit(p, this.amount, this.retry)
                    return
                }
                // On the not-eligible path, the store shows DEPOSIT_NOT_ELIGIBLE and the
                // eligibility data with its type is mapped and pushed to eligibilityEvents for
                // listeners.
                p.depositStore.showState(DepositStateChange.DEPOSIT_NOT_ELIGIBLE)
                p.depositEligibilityInteractor.eligibilityEvents.onNext(
                    p.mapper.eligibilityMapper.map(
                        DepositEligibilityWrapper(
                            eligibilityData,
                            type,
                        )
                    )
                )
            }

            else -> {
                val res = t as BonusConfig
                if (!res.enabled) {
                    MoneyTransferDepositPresenter.routeDeposit(p, this.amount, this.retry)
                    return
                }
                // Eligibility has to be checked before the deposit is routed.
                val compositeDisposable = p.compositeDisposable
                // Subscribed on io and observed on main; the new mode 0 consumer carries the same
                // type, amount and retry flag, and DepositCallback receives errors.
                val disposable =
                    p.userManager.getDepositEligibility()
                        .observeOn(p.rxSchedulers.main)
                        .subscribeOn(p.rxSchedulers.io)
                        .subscribe(
                            DepositStepConsumer(
                                this.transferType,
                                p,
                                this.amount,
                                this.retry
                            ), DepositCallback(p, 10)
                        )
                CommonUtils.addDisposable(compositeDisposable, disposable)
            }
        }
    }
}
