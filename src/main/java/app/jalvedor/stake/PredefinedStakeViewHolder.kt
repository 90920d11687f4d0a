/*
 * Shows one predefined stake settings item: a title, a subtitle, a reset action, up to four stake
 * labels and an optional amount input. Reset and stake clicks are forwarded to the listener
 * together with this holder. When instance state is saved, the presenter is subscribed again to
 * changes in the amount input.
 */
package app.jalvedor.stake

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import settings.jalvedor.PredefinedStakeListener
import settings.betslip.SettingsJalvedorPresenter
import betslipsettings.JalvedorStakesState
import com.norrivia.menu.databinding.ItemSettingsJalvedorPredefinedStakeBinding
import viewutils.hideGone
import viewutils.showView
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions
import logging.Logger
import observers.SubscriptionObserver
import jersey.composeObservable
import texts.setTextOrGone
import viewholder.BaseViewHolder
import views.bindDynamically
import views.inflateWith
import viewutils.preDraw

class PredefinedStakeViewHolder(
    parent: ViewGroup,
    private val actionListener: PredefinedStakeListener
) :
    BaseViewHolder<ItemSettingsJalvedorPredefinedStakeBinding, JalvedorStakesState>(
        parent.inflateWith(PredefinedStakeBindingInflater)
    ) {

    init {
        binding.predefinedStakesResetView.preDraw()
    }

    override fun ItemSettingsJalvedorPredefinedStakeBinding.bind(viewModel: JalvedorStakesState) {
        predefinedStakesTitleView.text = viewModel.title
        predefinedStakesSubtitleView.text = viewModel.subtitle
        predefinedStakesResetView.setTextOrGone(viewModel.resetText)
        // The click listener is set on every bind and replaces the previous one. It passes this
        // holder so the listener knows which item was reset.
        predefinedStakesResetView.setOnClickListener {
            actionListener.onReset.accept(this@PredefinedStakeViewHolder)
        }

        // Only the first four stakes are shown. Each label's click reports its idx, so the third
        // label reports 2.
        predefinedStakesItemsContainer.bindDynamically(
            items = viewModel.predefinedStakes.take(4),
            inflaterFun = PredefinedStakeLabelBinder,
            decoration = { idx, executor ->
                executor.onClick {
                    actionListener.onPredefinedStakesSelected
                        .accept(this@PredefinedStakeViewHolder, idx)
                }
            }
        )

        // A null stakeAmount hides the whole input. Otherwise the input is filled, shown, given
        // the error text and focused.
        if (viewModel.stakeAmount != null) {
            amountInput.apply {
                hint = viewModel.stakeLabel
                (viewBinding.labelView as TextView).text = viewModel.stakeText
                inputEditText.setText(viewModel.stakeAmount.toString())
                showView()
                setError(viewModel.errorText)

                requestFocus()
            }
        } else {
            amountInput.hideGone()
        }
    }

    /**
     * The cast throws unless actionListener is a SettingsJalvedorPresenter.
     */
    override fun onSaveInstanceState(saveStateBundle: Bundle) {
        val observable = binding.amountInput.inputChanges()
        val presenter = actionListener as SettingsJalvedorPresenter
        // Drop the previous stake input subscription before subscribing again.
        presenter.stakeInputObserver?.let { DisposableHelper.dispose(it) }
        // Errors from the input stream go to the logger and completion does nothing. The result is
        // cast to SubscriptionObserver so the presenter can store it and dispose it later.
        presenter.stakeInputObserver = observable.composeObservable()
            .subscribe(presenter::onPredefinedStakeChanged, Logger.logger::logError, Functions.EMPTY_ACTION) as SubscriptionObserver
    }

    companion object {
        const val viewType = 0
    }
}
