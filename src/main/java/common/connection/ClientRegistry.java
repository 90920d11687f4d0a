package common.connection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The connections of the API clients (IntrinsicCallbacks), by their api key. */
public final class ClientRegistry {
    public final Map<Object, IntrinsicCallbacks> clients = new ConcurrentHashMap<>();
}
