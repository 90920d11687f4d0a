package F5;

import android.os.Handler;
import android.os.Looper;

/** The handler that the connection helpers post their events through, on the given looper. */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
