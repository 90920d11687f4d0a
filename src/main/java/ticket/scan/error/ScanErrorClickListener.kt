/*
 * Handles both scan error dialog buttons, choosing the branch by the action code that
 * ScanErrorDialog.setupListeners passes in. Code 0 pushes true into MotionStateAction.subject and
 * dismisses the dialog; any other code first navigates to the ticket scan screen, then dismisses.
 */
package ticket.scan.error

import android.view.View
import com.norrivia.ticket.navigation.TicketOtherAppScreenType
import core.view.CasinoNavigationView

class ScanErrorClickListener(
    private val dialog: ScanErrorDialog,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reading value creates the presenter on first use. Its view must be both a
        // ScanErrorDialog and a CasinoNavigationView for the casts below to succeed.
        val presenter = dialog.presenter.value as ScanErrorDialogPresenter
        when (actionType) {
            0 -> {
                MotionStateAction.subject.onNext(true)
                (presenter.view as ScanErrorDialog).dismissDialog()
            }
            else -> {
                (presenter.view as CasinoNavigationView).navigateTo(
                    TicketOtherAppScreenType.TICKET_SCAN, null
                )
                (presenter.view as ScanErrorDialog).dismissDialog()
            }
        }
    }
}
