package app.jalvedor

/**
 * The ids of the signed-in player that the betslip's tickets are placed and stored under; the provider streams them.
 */
interface TicketUserIdsProvider 
