package locationsdk;

import java.util.ArrayList;

/**
 * The location SDK's global state: its configuration and the names of the activities that it
 * registered itself for. The application sets both at startup.
 */
public final class LocationSdk {

    public static LocationSdkConfig config;

    /** Simple names of the SDK's own activities, created on first use. */
    public static ArrayList<String> registeredActivityNames;

    private LocationSdk() {
    }

    /** True when [activityName] is one of the SDK's own activities. */
    public static boolean isRegistered(String activityName) {
        return registeredActivityNames != null && registeredActivityNames.contains(activityName);
    }
}
