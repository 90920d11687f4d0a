package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android.LDClient), which the
 * registry does not serve. Called members only: the evaluation context ({@code a.g}), the event
 * processor that takes analytics events ({@code c.a.d(event)}) and {@link #allFlags()}. There is no
 * flag server behind it: it serves the flags held in {@link #flags} (none unless a test puts some),
 * so the app reads its defaults, and it keeps the events it is given in order.
 */
public final class LDClient {

    /** The context (user) that flags are evaluated for and events are attributed to. */
    public final ContextState a;
    /** The event processor. */
    public final Events c = new Events();
    /** The flag values by key that this client serves. */
    public final Map<String, LDValue> flags = new ConcurrentHashMap<>();

    public LDClient(LDContext context) {
        this.a = new ContextState(context);
    }

    /** Every flag value by key, as a snapshot. */
    public Map<String, LDValue> allFlags() {
        return new HashMap<>(flags);
    }

    /** Holds the current evaluation context. */
    public static final class ContextState {
        public volatile LDContext g;

        ContextState(LDContext context) {
            this.g = context;
        }
    }

    /** The client's event processing. */
    public static final class Events {
        public final EventQueue a = new EventQueue();
    }

    /** Takes analytics events for sending; the stand-in keeps them in order. */
    public static final class EventQueue {
        private final List<Object> events = Collections.synchronizedList(new ArrayList<>());

        /** Queues one event. */
        public void d(Object event) {
            events.add(event);
        }
    }
}
