/*
 * Converts an integer code into its TicketStatus constant using a single stateless static switch
 * that covers the contiguous values 0 to 8.
 */
package app.social.mapping;

import com.norrivia.social.data.TicketStatus;

public final class TicketStatusMapper {
  /**
   * Lookup is by exact value. For example, 3 gives TICKETSTATUS_LOST and 8 gives
   * TICKETSTATUS_CASHED_OUT. Each case returns directly without falling through.
   */
  public static TicketStatus toTicketStatus(final int value) {
    switch (value) {
      case 0:
        return TicketStatus.TICKETSTATUS_UNKNOWN;
      case 1:
        return TicketStatus.TICKETSTATUS_ACTIVE;
      case 2:
        return TicketStatus.TICKETSTATUS_CANCELED;
      case 3:
        return TicketStatus.TICKETSTATUS_LOST;
      case 4:
        return TicketStatus.TICKETSTATUS_OBSOLETE;
      case 5:
        return TicketStatus.TICKETSTATUS_PAYED;
      case 6:
        return TicketStatus.TICKETSTATUS_REFUND;
      case 7:
        return TicketStatus.TICKETSTATUS_WIN;
      case 8:
        return TicketStatus.TICKETSTATUS_CASHED_OUT;
    }
    // Any value above 8 or below 0 lands here and yields null, not TICKETSTATUS_UNKNOWN, so
    // callers must handle null.
    return null;
  }
}
