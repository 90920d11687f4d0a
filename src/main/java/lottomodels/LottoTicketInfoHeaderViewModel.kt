package lottomodels

/**
 * The header row of a lotto ticket's details (item_lotto_ticket_details_info_header: ticket id and
 * date), shown by TicketInfoHeaderHolder.
 */
class LottoTicketInfoHeaderViewModel
