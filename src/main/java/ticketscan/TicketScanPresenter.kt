package ticketscan

import app.ticket.rest.TicketRestManager
import com.norrivia.core.navigation.ScreenData
import com.norrivia.ticket.feature.scan.dialog.model.TicketScanErrorDialogArgsData
import com.norrivia.ticket.navigation.TicketDialogScreenType
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import tickets.LocalScannedTicketsInteractor

/**
 * The ticket check of the scanner (TicketScanFragment, a code read by the camera) and of the serial number entry
 * (TicketEnterPinFragment, a code typed in): the ticket of the code is looked up at the ticket back end
 * (TicketRestManager, GET v1/tickets/{id}). A ticket found joins the scanned tickets and its details open as a
 * scanned ticket (TICKET_DETAILS, TicketDetailsType.SCANNED); a code that gives no ticket opens the scan error dialog
 * (TICKET_SCAN_ERROR), whose Close tells the scanner to read again (MotionStateAction).
 * app.bottomsheet.ViewModelFactory resolves it by its index 7.
 */
class TicketScanPresenter(
    private val ticketRestManager: TicketRestManager,
    private val scannedTicketsInteractor: LocalScannedTicketsInteractor,
) {

    /** The screen that the ticket [code] opens (spaces dropped): its ticket's details, else the scan error dialog. */
    fun screenForCode(code: String): Single<ScreenData> {
        val ticketId = code.filterNot { it.isWhitespace() }
        return ticketRestManager.getTicket(ticketId)
            .subscribeOn(Schedulers.io())
            .map { ticket ->
                scannedTicketsInteractor.addScannedTicket(ticket)
                ScreenData(TicketScreenType.TICKET_DETAILS, TicketDetailsPagerArgData(ticket.ticketId, TicketDetailsType.SCANNED))
            }
            .onErrorReturn { error ->
                Timber.w(error, "No ticket for the code %s", ticketId)
                ScreenData(TicketDialogScreenType.TICKET_SCAN_ERROR, TicketScanErrorDialogArgsData())
            }
    }
}
