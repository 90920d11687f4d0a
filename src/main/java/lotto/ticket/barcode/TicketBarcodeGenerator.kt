package lotto.ticket.barcode

/**
 * Makes the barcode of a lotto ticket for its summary (LottoTicketSummaryPresenter).
 */
class TicketBarcodeGenerator
