package com.launchdarkly.sdk.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android.LDClient), which the
 * registry does not serve. Called members only: the evaluation context ({@code a.g}), the event
 * processor that takes analytics events ({@code c.a.d(event)}) and {@link #allFlags()}. LaunchDarkly's
 * service can't be reached: the flags set for the app are data of the back-end stand-in, its file
 * launchdarkly.json (in the folder of -Dbackend.data, else stubs/backend/data), each flag under its
 * product (FeatureFlagProductKey's name) and key. They are read once, when the client is made at the
 * app's start; a flag that the file does not set keeps the app's default. The app's flag service
 * reads every product's flags through {@link #allFlags()}, so the client serves the flags of all
 * products in one set (their keys differ). It keeps the events it is given in order.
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
        Path file = Paths.get(System.getProperty("backend.data", "stubs/backend/data"), "launchdarkly.json");
        if (!Files.isRegularFile(file)) return;
        try {
            for (Map.Entry<String, JsonElement> product : JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                for (Map.Entry<String, JsonElement> flag : product.getValue().getAsJsonObject().entrySet()) {
                    flags.put(flag.getKey(), LDValue.parse(flag.getValue().toString()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("unreadable " + file, e);
        }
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
