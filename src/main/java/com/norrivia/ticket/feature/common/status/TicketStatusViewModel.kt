package com.norrivia.ticket.feature.common.status

/**
 * The status badge of a ticket header (TicketHeaderViewModel.ticketStatusViewModel).
 */
class TicketStatusViewModel
