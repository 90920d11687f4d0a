package fU

/**
 * The event of a server-sent-events stream that the connection is open: the server answered and
 * events follow. The stream's consumers log it.
 */
class c_2
