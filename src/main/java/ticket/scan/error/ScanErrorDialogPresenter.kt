/*
 * Loads the ticket config and turns it, together with the dialog arguments, into the view model
 * the dialog shows. observeData maps each emitted config on the io scheduler, delivers the result
 * to the view's update on the main thread, and only logs errors.
 */
package ticket.scan.error

import app.config2.TicketConfigRepository
import app.bonus.ui2.AppUtils
import app.ticket.config.TicketApiConfigProvider
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.ticket.feature.scan.dialog.model.TicketScanErrorDialogArgsData
import logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ticket.navigation.OtherAppNavigationProvider
import ticket.scan.error.mapper.ScanErrorMapper

class ScanErrorDialogPresenter(
    val argsData: TicketScanErrorDialogArgsData,
    val mapper: ScanErrorMapper,
    val configProvider: TicketApiConfigProvider,
    val otherAppNavigationProvider: OtherAppNavigationProvider
) : BasePresenter<Any>(), ScanErrorPresenterContract {

    override fun observeData() {
        val disposable = compositeDisposable
        val io = Schedulers.io()
        // configProvider must be a TicketConfigRepository at runtime, or this cast throws before
        // any subscription is made.
        val subscribe = (configProvider as TicketConfigRepository).observeTickets()
            .subscribeOn(io)
            .observeOn(io)
            .map { config -> mapper.mapToViewModel(argsData, config) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel -> (view as ScanErrorDialogView).update(viewModel) },
                { error -> Logger.forest.e(error) }
            )
        AppUtils.addDisposable(disposable, subscribe)
    }
}
