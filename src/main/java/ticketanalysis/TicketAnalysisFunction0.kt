package ticketanalysis

import ds.ChallengeButtonUiState
import ticketinfo.analyses.ui.TicketInfoWriteAnalysisUiState

/**
 * Kind 2 of the first commit's app.social.ticket.SocialTicketFunction0 (left out, see left-out.txt),
 * the one that the ticket's analyses provider runs: the write-analysis part of a ticket's analyses
 * section, its prompt and its button's label from [target] (a [TicketAnalysisMapper]).
 */
class TicketAnalysisFunction0(val type: Int, val target: Any?) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        2 -> {
            val mapper = target as TicketAnalysisMapper
            val title = mapper.getString("social.analysis.ticket.share_thoughts")
            val buttonText = mapper.getString("social.analysis.ticket.write_cta")
            TicketInfoWriteAnalysisUiState(title, ChallengeButtonUiState(buttonText))
        }
        else -> throw IllegalArgumentException("No function of kind $type")
    }
}
