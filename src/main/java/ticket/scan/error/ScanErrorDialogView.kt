package ticket.scan.error

/**
 * The ticket-scan error dialog as its presenter sees it: [update] shows a ScanErrorDialogViewModel
 * and [dismissDialog] closes it.
 */
interface ScanErrorDialogView {
    fun update(viewModel: Any?)

    fun dismissDialog()
}
