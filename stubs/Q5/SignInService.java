package Q5;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Google sign-in service client of Play services (the SDK's sign-in connection,
 * which needs Google Play services on the device): no account is ever signed in here. A sign-in
 * request is answered at once as signed out, a SIGN_IN_REQUIRED failure to the requester's failure
 * callback (common.connection.SignInClient reports it to its result callbacks).
 */
public class SignInService {
    public final Context context;
    public final Looper looper;
    public final v5.ConnectionSettings settings;
    public boolean connected;

    public SignInService(Context context, Looper looper, v5.ConnectionSettings settings) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
    }

    /** Answers signed out: there is no Google account on this stand-in. */
    public void signIn(R5.SignInCallbacks callbacks) {
        if (callbacks instanceof t5.FailureListener) {
            ((t5.FailureListener) callbacks).onConnectionFailure(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
        }
    }

    public void disconnect() {
        connected = false;
    }
}
