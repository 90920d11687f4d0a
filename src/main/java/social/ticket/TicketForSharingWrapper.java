/*
 * Holder for one ticket item to be shared, with value equality: two wrappers are equal exactly
 * when their ticket items are equal, the hash code is the item's own, and the text form names the
 * class with the item inside.
 */
package social.ticket;

import kotlin.jvm.internal.Intrinsics;
import tickets.TicketItem;

public final class TicketForSharingWrapper {

    public final TicketItem socialTicketUiState;

    public TicketForSharingWrapper(TicketItem socialTicketUiState) {
        // The item is required non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(socialTicketUiState, "socialTicketUiState");
        this.socialTicketUiState = socialTicketUiState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketForSharingWrapper)) {
            return false;
        }
        TicketForSharingWrapper ticketForSharingWrapper = (TicketForSharingWrapper) obj;
        return Intrinsics.areEqual(this.socialTicketUiState, ticketForSharingWrapper.socialTicketUiState);
    }

    public final int hashCode() {
        return this.socialTicketUiState.hashCode();
    }

    public final String toString() {
        return "TicketForSharingWrapper(socialTicketUiState=" + this.socialTicketUiState + ")";
    }
}
