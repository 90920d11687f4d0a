/*
 * Extends notification with adding and removing listeners for each ticket item.
 */
package app.social.ticket;

import tickets.TicketItem;

public interface AnimationListenerRegistry extends Listenable {
    void addListener(TicketItem ticketItem);

    void removeListener(TicketItem ticketItem);
}
