package ticket.scan.error.mapper

import android.content.Context
import app.ticket.config.TicketApiConfig
import com.norrivia.sport.R
import com.norrivia.ticket.feature.scan.dialog.model.TicketScanErrorDialogArgsData
import ticket.scan.error.model.ScanErrorDialogViewModel

/**
 * The texts of the ticket-scan error dialog, from the ticket config: where the config names another
 * app's ticket type, the message says the ticket may belong to that app.
 */
class ScanErrorMapper(
    private val context: Context,
) {
    fun mapToViewModel(argsData: TicketScanErrorDialogArgsData, config: TicketApiConfig): ScanErrorDialogViewModel {
        val message = if (config.otherAppTicketType != null) {
            R.string.label_ticket_scan_error_message_other_app
        } else {
            R.string.label_ticket_scan_error_message
        }
        return ScanErrorDialogViewModel(
            image = android.R.drawable.ic_dialog_alert,
            title = context.getString(R.string.label_ticket_scan_error_title),
            message = context.getString(message),
            positiveText = context.getString(R.string.label_ticket_scan_error_scan_again),
            negativeText = context.getString(R.string.label_ticket_scan_error_close),
        )
    }
}
