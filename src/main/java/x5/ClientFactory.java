package x5;

import android.content.Context;
import android.os.Looper;

/** Builds the client of one Play-services API for the given settings, on the given looper. */
public interface ClientFactory {
    Object buildClient(Context context, Looper looper, v5.ConnectionSettings settings);
}
