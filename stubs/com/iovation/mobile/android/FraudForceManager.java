package com.iovation.mobile.android;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

/**
 * Stands in for iovation's FraudForce SDK (device reputation), which no registry here serves.
 * It collects a few device facts and hands them out as the "blackbox" string the back end checks;
 * refresh() collects them again.
 */
public final class FraudForceManager {

    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private String blackbox;

    private FraudForceManager() {
    }

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    private FraudForceConfiguration configuration;

    /**
     * Keeps the app's configuration, as the SDK's initialization does; the stand-in starts no
     * collection and makes no network call.
     */
    public synchronized void initialize(FraudForceConfiguration configuration, Context context) {
        this.configuration = configuration;
    }

    /** The configuration of the last {@link #initialize}; null before it. */
    public synchronized FraudForceConfiguration getConfiguration() {
        return configuration;
    }

    /** Collects the device facts again. */
    public synchronized void refresh(Context context) {
        String facts = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT + "|"
                + context.getPackageName() + "|" + System.currentTimeMillis();
        blackbox = Base64.encodeToString(facts.getBytes(), Base64.NO_WRAP);
    }

    /** The blackbox of the last collection; collects one first when there is none yet. */
    public synchronized String getBlackbox(Context context) {
        if (blackbox == null) {
            refresh(context);
        }
        return blackbox;
    }
}
