/*
 * Drives the sign-in step of a connection. Once its own service connects, it starts sign-in, and
 * outcomes flow to a FlowValue result callback. A failure goes straight to onSignInFailed, while a
 * suspension is routed to the IntrinsicCallbacks registered under the FlowValue's API key. Sign-in
 * completion is posted to the handler rather than handled in place. client and resultCallbacks are
 * left unset by the constructor and must be assigned before events arrive.
 */
package common.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInClient extends R5.SignInCallbacks implements t5.ConnectedCallbacks, t5.FailureListener {
    public static final x5.ClientFactory clientBuilder = Q5.SignInConstants.clientBuilder;
    public final Context context;
    public final Handler handler;
    public final x5.ClientFactory signInMode;
    public final v5.ConnectionSettings clientSettings;
    public final Set scopes;
    public Q5.SignInService client;
    public FlowValue resultCallbacks;

    public SignInClient(Context context, F5.LooperHandler handler, v5.ConnectionSettings settings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = settings;
        this.scopes = settings.scopes;
        this.signInMode = clientBuilder;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // This object is passed as the receiver for the sign-in outcome.
        client.signIn(this);
    }

    @Override
    public final void onConnectionFailure(ConnectionResult connectionResult) {
        this.resultCallbacks.onSignInFailed(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        FlowValue resultCallbacks = this.resultCallbacks;
        // When no client is registered for that key, the suspension is dropped.
        IntrinsicCallbacks callbacks = resultCallbacks.manager.clients.get(resultCallbacks.apiKey);
        if (callbacks != null) {
            // While sign-in is in progress, the suspension is turned into a connection failure
            // with code 17 instead.
            if (callbacks.signingIn) {
                callbacks.failConnection(new ConnectionResult(17));
            } else {
                callbacks.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void onSignInComplete(zak response) {
        // The response is wrapped together with this client and posted, so it is handled on the
        // handler's thread, not the caller's.
        g.DispatchRunnable runnable = new g.DispatchRunnable(this, response, 15);
        this.handler.post(runnable);
    }
}
