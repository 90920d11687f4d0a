package app.ticket.socket

/**
 * Options of the ticket socket.io connection: the path of the socket.io endpoint on the ticket
 * server (the server URL's path with "socket.io" appended).
 */
data class TicketSocketOptions(
    val path: String,
)
