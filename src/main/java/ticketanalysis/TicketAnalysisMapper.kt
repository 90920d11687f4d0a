package ticketanalysis

import localization.LocalizationManager

/**
 * The texts of a social ticket's analyses section (social.ticket.analyses.TicketAnalysesProvider)
 * in the user's language: a label key's text, or the key itself where there is none.
 */
class TicketAnalysisMapper(private val localizationManager: LocalizationManager) {

    fun getString(key: String): String = localizationManager.getString(key)
}
