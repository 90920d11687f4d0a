package common.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The connection state of a pair of clients that connect together (each watched by a
 * ConnectionStateListener). The listeners change it under [lock]; updateState reports to
 * [callbacks] once both clients have a result.
 */
public final class TournamentSectionData {
    public final Lock lock = new ReentrantLock();
    public final t5.ConnectedCallbacks firstClient;
    public final t5.ConnectedCallbacks secondClient;
    public final MatchMapperSecondContinuation callbacks;
    public Bundle connectionHint;
    public ConnectionResult firstResult;
    public ConnectionResult secondResult;
    public boolean suspending;

    public TournamentSectionData(t5.ConnectedCallbacks firstClient, t5.ConnectedCallbacks secondClient,
                                 MatchMapperSecondContinuation callbacks) {
        this.firstClient = firstClient;
        this.secondClient = secondClient;
        this.callbacks = callbacks;
    }

    /**
     * Called with the lock held. Waits until both clients have a result; then both connected
     * report the merged connection hint, else the first client's failure (or the second's) is
     * reported. The results are cleared once reported.
     */
    public static void updateState(TournamentSectionData data) {
        ConnectionResult first = data.firstResult;
        ConnectionResult second = data.secondResult;
        if (first == null || second == null) {
            return;
        }
        data.firstResult = null;
        data.secondResult = null;
        if (first.isSuccess() && second.isSuccess()) {
            Bundle hint = data.connectionHint;
            data.connectionHint = null;
            data.callbacks.handleConnected(hint);
        } else {
            data.callbacks.handleFailure(first.isSuccess() ? second : first);
        }
    }
}
