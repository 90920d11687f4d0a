package common.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told the combined state of a pair of clients (TournamentSectionData): both connected, one failed,
 * or the pair's connection suspended.
 */
public interface MatchMapperSecondContinuation {
    void handleConnected(Bundle bundle);

    void handleFailure(ConnectionResult connectionResult);

    void handleSuspended(int cause);
}
