/*
 * Wraps a single API method call as a task that reports its outcome through a TaskCompleter. The
 * method object supplies the required features and the auto-resolve flag, and runTask invokes it
 * against the connected client. Remote and runtime errors become completer failures, and status
 * results are turned into exceptions by the feature-check binding. setResult records the completer
 * in a tracker and attaches a tracker-bound listener to its task.
 */
package common.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class MethodCallTask extends FeatureFlagsProvider {
    public final androidx.camera.camera2.internal.X_2 method;
    public final T5.TaskCompleter completer;
    public final LoadingStatusBinding featureCheck;

    public MethodCallTask(int i, androidx.camera.camera2.internal.X_2 method, T5.TaskCompleter completer, LoadingStatusBinding featureCheck) {
        super(i);
        this.completer = completer;
        this.method = method;
        this.featureCheck = featureCheck;
        // A type of 2 may not be combined with auto-resolving missing features; the constructor
        // rejects that pair outright.
        if (i == 2 && method.b) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(IntrinsicCallbacks callbacks) {
        return (Feature[]) this.method.d;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(IntrinsicCallbacks callbacks) {
        return this.method.b;
    }

    @Override
    public final void runTask(IntrinsicCallbacks callbacks) throws DeadObjectException {
        T5.TaskCompleter completer = this.completer;
        try {
            // DeadObjectException is rethrown for the caller to handle, other remote errors become
            // a Status through toStatus, and runtime errors fail the completer directly.
            this.method.d(callbacks.client, completer);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            onResult(TaskBase.toStatus(e));
        } catch (RuntimeException e) {
            completer.fail(e);
        }
    }

    @Override
    public final void setResult(r2.TaskTracker tracker, boolean z) {
        // The completer is stored with the flag first, and only then is a listener built from the
        // tracker attached to the completer's task.
        tracker.tasks.put(this.completer, Boolean.valueOf(z));
        T5.TaskCompleter completer = this.completer;
        TrackerListener listener = new TrackerListener(tracker, 0, completer);
        completer.task.addListener(listener);
    }

    @Override
    public final void onResult(Status status) {
        LoadingStatusBinding loadingStatusBinding = this.featureCheck;
        T5.TaskCompleter completer = this.completer;
        // The binding decides which exception a failed status turns into before the completer
        // fails.
        completer.fail(loadingStatusBinding.getException(status));
    }

    @Override
    public final void onFailure(RuntimeException runtimeException) {
        this.completer.fail(runtimeException);
    }
}
