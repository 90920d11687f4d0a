package common.connection;

import android.os.Bundle;

/**
 * Receives a connected event with a hint bundle, and a suspension cause.
 */
public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
