/*
 * Adapts connection events for one API into calls on a ResultCallbacks delegate, and adds the API
 * descriptor and the auto-resolve flag to failures. The delegate must be assigned before any event
 * arrives, because every callback checks it first.
 */
package common.connection;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks implements t5.ConnectedCallbacks, t5.FailureListener {
    /**
     * Assigned after construction; each callback throws if it is still null.
     */
    public ResultCallbacks delegate;
    public final t5.ApiDescriptor connectionKey;
    public final boolean autoResolve;

    public ConnectionCallbacks(t5.ApiDescriptor api, boolean z) {
        this.connectionKey = api;
        this.autoResolve = z;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Preconditions.checkNotNull(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.delegate.onConnected(bundle);
    }

    @Override
    public final void onConnectionFailure(ConnectionResult connectionResult) {
        Preconditions.checkNotNull(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        // Failure is the only event that passes on extra data: the key and flag given at
        // construction.
        this.delegate.onConnectionFailed(connectionResult, this.connectionKey, this.autoResolve);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        Preconditions.checkNotNull(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.delegate.onConnectionSuspended(i);
    }
}
