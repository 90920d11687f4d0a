/*
 * Holds a synchronized set of clients whose entries drop out once nothing else references them,
 * plus a constant fixed at zero.
 */
package common.connection;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActiveClients {
    public static final int DEFAULT_VALUE;
    public final Set clients = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    static {
        DEFAULT_VALUE = 0;
        new Status(8, "The connection to Google Play services was lost", null);
    }
}
