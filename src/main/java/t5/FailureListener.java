package t5;

import com.google.android.gms.common.ConnectionResult;

/** Told when a Play-services client failed to connect. */
public interface FailureListener {
    void onConnectionFailure(ConnectionResult connectionResult);
}
