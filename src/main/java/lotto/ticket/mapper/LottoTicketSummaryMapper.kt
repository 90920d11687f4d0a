package lotto.ticket.mapper

/**
 * Maps a lotto ticket to the rows of its summary (LottoTicketSummaryPresenter).
 */
class LottoTicketSummaryMapper
