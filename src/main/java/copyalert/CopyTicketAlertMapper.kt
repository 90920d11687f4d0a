package copyalert

import localization.LocalizationManager
import snackbar.SnackbarMessage

/** The message shown after a ticket copy: how many picks went on the betslip, or that none did. */
class CopyTicketAlertMapper(private val localizationManager: LocalizationManager) {

    fun map(ticketId: String, copiesCount: Int): SnackbarMessage? = when {
        copiesCount > 0 -> SnackbarMessage(localizationManager.getString("social.ticket.copy.success", copiesCount))
        else -> SnackbarMessage(localizationManager.getString("social.ticket.copy.failed"))
    }
}
