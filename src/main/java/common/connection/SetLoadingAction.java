package common.connection;

import android.content.Context;

/**
 * Cancels the Play-services availability notification of [context] (DispatchTask of kind 1),
 * with the availability helper that showed it.
 */
public final class SetLoadingAction {
    public final s5.AvailabilityHelper availability;
    public final Context context;

    public SetLoadingAction(s5.AvailabilityHelper availability, Context context) {
        this.availability = availability;
        this.context = context;
    }
}
