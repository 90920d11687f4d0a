/*
 * Contract for notifying the listener tied to a given ticket item.
 */
package app.social.ticket;

import tickets.TicketItem;

public interface Listenable {
    void notifyListener(TicketItem ticketItem);
}
