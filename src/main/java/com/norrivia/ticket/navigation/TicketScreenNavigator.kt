package com.norrivia.ticket.navigation

/**
 * The ticket feature's screens (lists, details, scan, PIN and the ticket dialogs) as
 * TicketNavigator opens them; TicketNavigator builds their fragments itself, so this holds no
 * state of its own.
 */
class TicketScreenNavigator
