package common.connection;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * The connection of one API client and the calls waiting for it: calls run once the client is
 * connected (after sign-in, while [signingIn]); a failed connection fails them with its status.
 * [listeners] holds the client's registered listeners by key.
 */
public class IntrinsicCallbacks implements t5.ConnectedCallbacks, t5.FailureListener {
    public final v5.ApiClient client;
    public final Map<Object, Object> listeners = new HashMap<>();
    public final ArrayDeque<TaskBase> pending = new ArrayDeque<>();
    public boolean signingIn;
    public boolean connected;
    public ConnectionResult lastResult;

    public IntrinsicCallbacks(v5.ApiClient client) {
        this.client = client;
    }

    /** Runs [task] now when connected, else when the client connects. */
    public void enqueue(TaskBase task) {
        if (connected) {
            run(task);
        } else {
            pending.add(task);
        }
    }

    /** The client is connected (and signed in): the waiting calls run in order. */
    public void handleConnected() {
        signingIn = false;
        connected = true;
        lastResult = ConnectionResult.RESULT_SUCCESS;
        while (connected && !pending.isEmpty()) {
            run(pending.poll());
        }
    }

    /** The connection failed: every waiting call fails with its status. */
    public void failConnection(ConnectionResult result) {
        signingIn = false;
        connected = false;
        lastResult = result;
        Status status = new Status(result, "The connection to the API failed");
        while (!pending.isEmpty()) {
            pending.poll().onResult(status);
        }
    }

    private void run(TaskBase task) {
        try {
            task.runTask(this);
        } catch (DeadObjectException e) {
            // The service died: the call waits for the next connection.
            pending.addFirst(task);
            onConnectionSuspended(1);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        handleConnected();
    }

    @Override
    public void onConnectionFailure(ConnectionResult connectionResult) {
        failConnection(connectionResult);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        connected = false;
        signingIn = false;
    }
}
