package ticket.scan.error

import com.norrivia.core.contract.MenuListViewModelBase

/**
 * The presenter of the ticket-scan error dialog (ScanErrorDialogPresenter).
 */
interface ScanErrorPresenterContract : MenuListViewModelBase<Any>
