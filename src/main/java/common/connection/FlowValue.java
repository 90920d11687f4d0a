package common.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Where a sign-in's outcome goes (SignInClient's result callbacks): to the connection filed under
 * [apiKey] in [manager]; a client with no connection there is skipped.
 */
public final class FlowValue {
    public final ClientRegistry manager;
    public final Object apiKey;

    public FlowValue(ClientRegistry manager, Object apiKey) {
        this.manager = manager;
        this.apiKey = apiKey;
    }

    public void onSignInFailed(ConnectionResult connectionResult) {
        IntrinsicCallbacks callbacks = manager.clients.get(apiKey);
        if (callbacks != null) {
            callbacks.failConnection(connectionResult);
        }
    }

    public void onSignInSucceeded() {
        IntrinsicCallbacks callbacks = manager.clients.get(apiKey);
        if (callbacks != null) {
            callbacks.handleConnected();
        }
    }
}
