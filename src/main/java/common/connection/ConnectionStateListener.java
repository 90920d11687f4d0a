/*
 * Feeds connection events from two clients into one shared TournamentSectionData, where type 0
 * stands for the first client and any other value for the second. Every handler runs under the
 * shared lock. Success and failure store that client's result and call updateState so the combined
 * state is judged again. Suspension takes two steps: the client that suspends first marks
 * suspending and suspends the other (the first client does so only if the second had connected).
 * When that second event arrives, it reports once to the callbacks and clears both results.
 */
package common.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

public final class ConnectionStateListener implements MatchMapperSecondContinuation {
    /**
     * 0 selects the first client's result slot and hint handling; every other value selects the
     * second's.
     */
    public final int type;
    public final TournamentSectionData target;

    public ConnectionStateListener(TournamentSectionData tournamentSectionData, int i) {
        this.type = i;
        this.target = tournamentSectionData;
    }

    @Override
    public final void handleConnected(Bundle bundle) {
        int i = this.type;
        TournamentSectionData tournamentSectionData = this.target;
        switch (i) {
            case 0:
                Lock lock = tournamentSectionData.lock;
                lock.lock();
                try {
                    // The first hint is stored as is, and later non-null hints are merged into it,
                    // so keys from an earlier connect survive unless they are overwritten.
                    Bundle bundle2 = tournamentSectionData.connectionHint;
                    if (bundle2 == null) {
                        tournamentSectionData.connectionHint = bundle;
                    } else if (bundle != null) {
                        bundle2.putAll(bundle);
                    }
                    // Writing the success before updateState lets it see this client as connected,
                    // alongside whatever the other client last reported.
                    tournamentSectionData.firstResult = ConnectionResult.RESULT_SUCCESS;
                    TournamentSectionData.updateState(tournamentSectionData);
                    return;
                } finally {
                    lock.unlock();
                }
            default:
                Lock lock2 = tournamentSectionData.lock;
                lock2.lock();
                try {
                    // The second client's hint bundle is ignored; only its success is recorded.
                    tournamentSectionData.secondResult = ConnectionResult.RESULT_SUCCESS;
                    TournamentSectionData.updateState(tournamentSectionData);
                    return;
                } finally {
                    lock2.unlock();
                }
        }
    }

    @Override
    public final void handleFailure(ConnectionResult connectionResult) {
        switch (this.type) {
            case 0:
                TournamentSectionData data = this.target;
                Lock lock = data.lock;
                lock.lock();
                try {
                    // A failure overwrites any earlier result for this client, including a
                    // success.
                    data.firstResult = connectionResult;
                    TournamentSectionData.updateState(data);
                    return;
                } finally {
                    lock.unlock();
                }
            default:
                TournamentSectionData data2 = this.target;
                Lock lock2 = data2.lock;
                lock2.lock();
                try {
                    data2.secondResult = connectionResult;
                    TournamentSectionData.updateState(data2);
                    return;
                } finally {
                    lock2.unlock();
                }
        }
    }

    @Override
    public final void handleSuspended(int i) {
        int i2 = this.type;
        TournamentSectionData tournamentSectionData = this.target;
        switch (i2) {
            case 0:
                Lock lock = tournamentSectionData.lock;
                lock.lock();
                try {
                    // Suspend the second client first when it had connected and no suspension is under way.
                    if (!tournamentSectionData.suspending) {
                        ConnectionResult secondResult = tournamentSectionData.secondResult;
                        if (secondResult != null && secondResult.isSuccess()) {
                            tournamentSectionData.suspending = true;
                            tournamentSectionData.secondClient.onConnectionSuspended(i);
                            return;
                        }
                    }
                    // Reached in two cases: the second client began the suspension and this is the
                    // echo, or the second client was not connected. Either way the callbacks hear
                    // the cause once and both results reset to null.
                    tournamentSectionData.suspending = false;
                    tournamentSectionData.callbacks.handleSuspended(i);
                    tournamentSectionData.secondResult = null;
                    tournamentSectionData.firstResult = null;
                    return;
                } finally {
                    lock.unlock();
                }
            default:
                Lock lock2 = tournamentSectionData.lock;
                lock2.lock();
                try {
                    // Set means the first client started the suspension and this event is the
                    // echo, so this event finishes it.
                    if (tournamentSectionData.suspending) {
                        tournamentSectionData.suspending = false;
                        tournamentSectionData.callbacks.handleSuspended(i);
                        tournamentSectionData.secondResult = null;
                        tournamentSectionData.firstResult = null;
                    } else {
                        // Otherwise the second client goes first and suspends the first client,
                        // whatever that client's last result was.
                        tournamentSectionData.suspending = true;
                        tournamentSectionData.firstClient.onConnectionSuspended(i);
                    }
                    return;
                } finally {
                    lock2.unlock();
                }
        }
    }
}
