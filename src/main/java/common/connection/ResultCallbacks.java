package common.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection callbacks that also receive each failure with its API and whether to auto-resolve it.
 */
public interface ResultCallbacks extends t5.ConnectedCallbacks {
    void onConnectionFailed(ConnectionResult connectionResult, t5.ApiDescriptor api, boolean autoResolve);
}
