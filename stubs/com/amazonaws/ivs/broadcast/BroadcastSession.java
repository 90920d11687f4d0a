package com.amazonaws.ivs.broadcast;

import android.content.Context;

/**
 * Stands in for Amazon IVS's broadcast session (com.amazonaws.ivs.broadcast, the broadcast SDK,
 * which no registry here serves), with the members that app.stream.BroadcastController calls: a
 * session over the devices of its configuration that sends nothing. It never connects, so its
 * listener hears no state change and no error.
 */
public class BroadcastSession {

    /** What a session tells its owner: its state changes and its errors. */
    public abstract static class Listener {
        public abstract void onStateChanged(State state);

        public abstract void onError(BroadcastException exception);
    }

    /** The states of a session's connection to its ingest server. */
    public enum State {
        INVALID,
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        ERROR,
    }

    private final Context context;
    private final Listener listener;
    private final BroadcastConfiguration configuration;
    private final Device.Descriptor[] devices;

    public BroadcastSession(Context context, Listener listener, BroadcastConfiguration configuration,
            Device.Descriptor[] devices) {
        this.context = context;
        this.listener = listener;
        this.configuration = configuration;
        this.devices = devices;
    }

    /** Runs [callback] once the session's devices are attached: at once, as none is opened here. */
    public void awaitDeviceChanges(Runnable callback) {
        callback.run();
    }
}
