package s5;

/**
 * Checks whether Play services are available on the device; the connection code passes it with the
 * context whose availability notification it cancels (common.connection.DispatchTask).
 */
public class AvailabilityHelper {
    public static final AvailabilityHelper INSTANCE = new AvailabilityHelper();
}
