/*
 * Six kinds of ticket details, carried as the type by TicketDetailsArgsData and
 * TicketDetailsPagerArgData.
 */
package com.norrivia.ticket.navigation.model

enum class TicketDetailsType {
    DEFAULT,
    PREPARED,
    SCANNED,
    SHARED,
    SOCIAL,
    TEASER,
}
