/*
 * Implements one RxJava consumer whose mode field picks among three callbacks, so one class can be
 * passed to subscribe for several result types. Mode 1 receives a BonusConfig. It submits a PIX
 * deposit at once or, when the bonus config is enabled, fetches deposit eligibility and subscribes
 * a new mode 0 instance to the answer. Mode 0 receives that eligibility data and either submits
 * the PIX deposit or shows the not-eligible state. Any other mode treats the input as a cashout
 * response for a ticket: it updates the shared intent-state map, schedules a follow-up and records
 * the outcome.
 */
package deposit.presenter

import app.async.CommonUtils
import errors.ErrorLoggingConsumer as ErrorAction
import app.config.BonusConfig
import app.functions.CashoutValueSupplier
import logging.Logger
import app.util.ExtensionUtils
import com.norrivia.ticket.analytics.model.CashoutIntentEndResultType
import com.norrivia.ticket.data.cashout.model.CashoutResponse
import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import deposit.eligibility.DepositEligibilityWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import ticket.cashout.CashoutIntentHandler
import ticket.cashout.CashoutIntentInteractor
import ticket.cashout.model.CashoutIntentState
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DepositFlowConsumer : Consumer<Any> {
    val mode: Int
    /**
     * Holds a MoneyTransferDepositPresenter in modes 0 and 1 and the ticket id String in any other
     * mode; each branch casts it, so a mismatched type fails with ClassCastException.
     */
    val target: Any
    val amount: Double
    /**
     * Holds the MoneyTransferType in modes 0 and 1 and the CashoutIntentInteractor in any other
     * mode.
     */
    val payload: Any

    /**
     * Always creates mode 1, the bonus-config step, which is where the PIX flow enters this class.
     */
    constructor(depositTarget: MoneyTransferDepositPresenter, amount: Double, transferType: MoneyTransferType) {
        this.mode = 1
        this.target = depositTarget
        this.amount = amount
        this.payload = transferType
    }

    /**
     * Lets the caller choose the mode; mode 1 uses it to build the mode 0 eligibility step with
     * the same type, presenter and amount.
     */
    constructor(
        transferType: Any,
        presenter: Any,
        amount: Double,
        mode: Int,
    ) {
        this.mode = mode
        this.payload = transferType
        this.target = presenter
        this.amount = amount
    }

    override fun accept(t: Any) {
        val p = this.target
        val amount = this.amount
        val transferValue = this.payload
        when (this.mode) {
            0 -> {
                val eligibilityData = t as DepositEligibilityData
                val type = transferValue as MoneyTransferType
                if (ExtensionUtils.isDepositEligible(eligibilityData, type)) {
                    MoneyTransferDepositPresenter.submitPixDeposit(
                        p as MoneyTransferDepositPresenter,
                        amount
                    )
                    return
                }
                val presenter = p as MoneyTransferDepositPresenter
                presenter.depositStore.showState(DepositStateChange.PIX_DEPOSIT_NOT_ELIGIBLE)
                presenter.depositEligibilityInteractor.eligibilityEvents.onNext(
                    presenter.mapper.eligibilityMapper.map(
                        DepositEligibilityWrapper(
                            eligibilityData,
                            type,
                        )
                    )
                )
            }

            1 -> {
                val bonusConfig = t as BonusConfig
                if (!bonusConfig.enabled) {
                    MoneyTransferDepositPresenter.submitPixDeposit(
                        p as MoneyTransferDepositPresenter,
                        amount
                    )
                    return
                }
                val presenter = p as MoneyTransferDepositPresenter
                val compositeDisposable = presenter.compositeDisposable
                // The eligibility request is subscribed on io and observed on main, so the mode 0
                // instance runs its store and view updates on main; the disposable joins the
                // presenter's composite.
                val disposable =
                    presenter.userManager.getDepositEligibility()
                        .observeOn(presenter.rxSchedulers.main)
                        .subscribeOn(presenter.rxSchedulers.io)
                        .subscribe(
                            DepositFlowConsumer(
                                transferValue as MoneyTransferType,
                                presenter,
                                this.amount,
                                0
                            ), DepositCallback(presenter, 12)
                        )
                CommonUtils.addDisposable(compositeDisposable, disposable)
            }

            else -> {
                val response = t as CashoutResponse
                val interactor = transferValue as CashoutIntentInteractor
                val ticketId = p as String
                // The ticket leaves the pending set and its request is cleared before the state
                // update, whatever the response says.
                interactor.pendingTicketIds.remove(ticketId)
                interactor.updateRequest(ticketId, null)
                val requestedAmount: Double = amount
                val statesSubject = interactor.intentStates
                @Suppress("UNCHECKED_CAST")
                val states = statesSubject.value as MutableMap<String, CashoutIntentState>?
                    ?: LinkedHashMap<String, CashoutIntentState>()
                val state = states[ticketId]
                if (state != null) {
                    val inProgress = false
                    // A null success leaves both succeeded and rejected false.
                    val succeeded = response.success == true
                    val rejected = response.success == false
                    val isSuccess = response.success == true
                    // finalAmount comes from ExtensionUtils.valueIf, given a supplier over the
                    // previous state and gated on isSuccess.
                    val finalAmount = ExtensionUtils.valueIf(CashoutValueSupplier(24, state), isSuccess) as Double?
                    val status = response.status
                    val updatedAt = System.currentTimeMillis()
                    val messages = response.messages
                    val cashoutAmount = response.cashoutAmount
                    val updatedState = CashoutIntentState(
                        inProgress,
                        succeeded,
                        rejected,
                        finalAmount,
                        status,
                        updatedAt,
                        messages,
                        requestedAmount,
                        cashoutAmount
                    )
                    states[ticketId] = updatedState
                    // The same map instance is changed in place and then re-emitted, so
                    // intentStates subscribers see the replaced entry.
                    statesSubject.onNext(states)
                }
                // Runs CashoutIntentHandler after 2200 ms on the computation scheduler, whether or
                // not a state existed; errors go to the logging consumer, and the disposable is
                // held by the interactor.
                val disposable =
                    Single.timer(2200L, TimeUnit.MILLISECONDS, Schedulers.computation()).subscribe(
                        CashoutIntentHandler(interactor, 3),
                        ErrorAction(Logger.logger, 7)
                    )
                CommonUtils.addDisposable(interactor.disposables, disposable)
                val success = response.success
                // A null success records no analytics; true records SUCCESS and false records
                // CASHOUT_REJECTED.
                if (success != null) {
                    interactor.trackIntentEnd(
                        if (success) CashoutIntentEndResultType.SUCCESS else CashoutIntentEndResultType.CASHOUT_REJECTED,
                        ticketId
                    )
                }
            }
        }
    }
}
