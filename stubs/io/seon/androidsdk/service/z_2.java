package io.seon.androidsdk.service;

import android.content.Context;

/**
 * Stands in for the fingerprint service of SEON's Android SDK (io.seon.androidsdk), which no
 * registry here serves; made with the app's context, a session id (null until one is set), the
 * logging switch and the collection timeout in milliseconds. It collects nothing (see
 * stubs/seon/SeonStandIn.java for the payload the app sends instead).
 */
public final class z_2 {

    public final Context context;
    public final String sessionId;
    public final boolean loggingEnabled;
    public final int timeoutMillis;

    public z_2(Context context, String sessionId, boolean loggingEnabled, int timeoutMillis) {
        this.context = context;
        this.sessionId = sessionId;
        this.loggingEnabled = loggingEnabled;
        this.timeoutMillis = timeoutMillis;
    }
}
