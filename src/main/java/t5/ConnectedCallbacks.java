package t5;

import android.os.Bundle;

/** Told when a Play-services client has connected or its connection was suspended. */
public interface ConnectedCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
