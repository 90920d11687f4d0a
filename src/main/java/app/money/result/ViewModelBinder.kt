/*
 * Passes each emitted view model to bind on the receiver, which must be a BaseFragment that
 * implements AllOnCourtFilterMapper.
 */
package app.money.result

import fragment.BaseFragment
import app.moneytransfer.result2.MoneyTransferResultDialogViewModel

internal class ViewModelBinder(private val receiver: Any?) : (MoneyTransferResultDialogViewModel) -> Unit {
    override fun invoke(vm: MoneyTransferResultDialogViewModel) {
        (receiver as AllOnCourtFilterMapper as BaseFragment<*>).bind(vm)
    }
}
