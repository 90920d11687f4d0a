package common.connection;

import com.google.android.gms.common.Feature;

/**
 * A queued call that states the API features it needs from the service and whether missing ones
 * are resolved automatically.
 */
public abstract class FeatureFlagsProvider extends TaskBase {
    public FeatureFlagsProvider(int i) {
        super(i);
    }

    public abstract Feature[] getRequiredFeatures(IntrinsicCallbacks callbacks);

    public abstract boolean shouldAutoResolveMissingFeatures(IntrinsicCallbacks callbacks);
}
