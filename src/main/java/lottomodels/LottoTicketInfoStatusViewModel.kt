package lottomodels

/**
 * The status row of a lotto ticket's details (item_lotto_ticket_details_info_status), shown by
 * TicketStatusHolder.
 */
class LottoTicketInfoStatusViewModel
