package s5;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide Play-services availability state. */
public final class AvailabilityState {
    /** Set once the availability error notification has been cancelled, so it is cancelled once. */
    public static final AtomicBoolean notificationsCancelled = new AtomicBoolean(false);

    private AvailabilityState() {
    }
}
