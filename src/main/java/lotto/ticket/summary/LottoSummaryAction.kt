package lotto.ticket.summary

import lotto.ticket.summary.model.LottoSummaryInput

/**
 * The input is taken but not stored; only presenter and actionType reach invoke.
 */
class LottoSummaryAction(
    private val presenter: LottoTicketSummaryPresenter,
    input: LottoSummaryInput,
    private val actionType: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every action ends in an exception; the work that followed is not part of the program.
        when (actionType) {
            0 -> {
                // Branch 0 asks for the ticket pin label before throwing.
                presenter.localize("label_ticket_details_ticket_pin")
                throw NullPointerException()
            }
            1 -> throw NullPointerException()
            else -> {
                val mapper = presenter.lottoTicketSummaryMapper
                throw NullPointerException()
            }
        }
    }
}
