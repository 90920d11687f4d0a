package r2;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The Play-services calls under way, each with whether it was started while the client was
 * connected; a call's entry goes once its task completes (held weakly).
 */
public final class TaskTracker {
    public final Map<Object, Boolean> tasks = Collections.synchronizedMap(new WeakHashMap<>());
}
