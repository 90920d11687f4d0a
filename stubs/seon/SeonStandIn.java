package seon;

import android.os.Build;
import app.session.SeonManager;
import io.reactivex.rxjava3.core.Single;
import java.util.UUID;

/**
 * Stands in for SEON's device fingerprinting (io.seon.androidsdk), which no registry here serves:
 * the app's SeonManager, giving a payload that names the device model and OS version and one
 * session id a run, as SEON's JSON payload would carry them; no fraud check is made.
 */
public final class SeonStandIn implements SeonManager {

    private final String sessionId = UUID.randomUUID().toString();

    @Override
    public Single<String> collectFingerprint() {
        return Single.fromCallable(this::payload);
    }

    @Override
    public Single<String> getSessionData() {
        return Single.fromCallable(this::payload);
    }

    private String payload() {
        return "{\"session_id\":\"" + sessionId + "\",\"device_model\":\"" + escape(Build.MODEL)
            + "\",\"os_version\":\"" + Build.VERSION.SDK_INT + "\",\"stand_in\":true}";
    }

    private static String escape(String value) {
        return value == null ? "" : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
