package lotto.ticket.summary.model

/**
 * What the lotto ticket summary is built from (LottoTicketSummaryPresenter.map, LottoSummaryAction).
 */
class LottoSummaryInput
