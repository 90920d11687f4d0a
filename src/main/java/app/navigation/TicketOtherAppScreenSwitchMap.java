/*
 * Builds on first use one int table indexed by TicketOtherAppScreenType ordinals, giving
 * TICKET_SCAN 1 and TICKET_LIST 2; any other ordinal reads 0.
 */
package app.navigation;

import com.norrivia.ticket.navigation.TicketOtherAppScreenType;

public abstract class TicketOtherAppScreenSwitchMap {

    // Ordinal-to-case lookup table for switches over TicketOtherAppScreenType
    public static final int[] $SwitchMap$com$norrivia$ticket$navigation$TicketOtherAppScreenType;

    static {
        int[] ticketOtherAppScreenTypes = new int[TicketOtherAppScreenType.values().length];
        try {
            // If TICKET_SCAN is missing from the loaded enum, the caught error leaves its slot at
            // 0.
            ticketOtherAppScreenTypes[TicketOtherAppScreenType.TICKET_SCAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ticketOtherAppScreenTypes[TicketOtherAppScreenType.TICKET_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrivia$ticket$navigation$TicketOtherAppScreenType = ticketOtherAppScreenTypes;
    }
}
